/*
 * Shows a header with a sign-in badge above five recommendation tabs that page horizontally.
 * initData fills titles and fragments in the same order and hands both to the tab strip along with
 * the pager. When the page changes, the selected title turns bold and its name is recorded. Sign
 * state can come from the view model after login, or from a "signEvent" bus message. Both paths go
 * through updateSignState, and the bus path reuses mSignType kept from the last sign info.
 */
package com.jalnetra.app.ui.video

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.event.SignEvent
import com.jalnetra.app.ui.home.HomeVM
import com.jalnetra.app.ui.recommend.RecommendFragment
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.fragment.MyFragmentManager

import org.schabi.newpipe.databinding.FragmentVideoBinding
import org.schabi.newpipe.ui.NavigationHelper

class VideoFragment : BaseVMFragment<FragmentVideoBinding, HomeVM>() {


    companion object {}

    /**
     * Entry i labels fragments[i]; both lists are set only in initData, so reading them earlier
     * throws.
     */
    lateinit var titles: List<String>

    lateinit var fragments: ArrayList<Fragment>
    /**
     * Stays 0 until sign info arrives, so a bus event received before that draws the coin style.
     */
    private var mSignType = 0

    override fun createObserve() {
        super.createObserve()
        // Sign info is requested only when the state says logged in; a logged-out state leaves the
        // badge as it is.
        viewModel.loginState.observe(this) {
            if (it.isLogin) {
                viewModel.getSignInfo()
            }
        }
        viewModel.mSignInfoEntity.observe(this) {
            if (it.isSuccess) {
                // When data is missing the type falls back to 0, which selects the coin style.
                mSignType = it.data?.type ?: 0
                updateSignState(
                    it.data?.isIs_today_complete == true, it.data?.today_gold_num, mSignType
                )
            }
        }
        // This event carries only isSign, so the amount is empty and the type is the last one the
        // sign info gave.
        LiveEventBus.get("signEvent", SignEvent::class.java).observe(viewLifecycleOwner) {
            updateSignState(it.isSign, type = mSignType)
        }
    }

    override fun initData() {
        fragments = ArrayList()
        titles = arrayListOf(
            "Trending", "Music", "Gaming", "Movies", "Homepage"
        )

        fragments.add(
            RecommendFragment.newInstance("Trending")
        )
        fragments.add(
            RecommendFragment.newInstance("Music")
        )
        fragments.add(
            RecommendFragment.newInstance("Games")
        )
        fragments.add(
            RecommendFragment.newInstance("Movies")
        )
        fragments.add(
            RecommendFragment.newInstance("Homepage")
        )
        binding.videoPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.videoTab?.setViewPager(
            binding.videoPager, titles, requireActivity(), fragments
        )

        // Opens on the first tab.
        binding.videoPager.currentItem = 0

        viewModel.getAdvList()
    }

    override fun initListen() {
        // Each selection restyles every tab title and logs one analytics event.
        binding.videoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabView(position)

            }
        })

        // The search bar opens the browser
        binding.llSearch.setOnClickListener {
            NavigationHelper.openBrowser(
                mContext, "https://www.google.com/"
            )
        }
        // Opens the sign page and records that it was entered from this screen.
        binding.ivVideoSign.setOnClickListener {
            MyFragmentManager.instance().openSignFragment()
            AnalyticsUtils.signEntranceHome()
        }
    }

    /**
     * 更新签到状态：
     * @isSign 是否签到完成
     * @todayGoldNum 今日签到金币
     * @type 签到类型 ： 2 时换成钻石图标，金币背景换成粉红色
     */
    private fun updateSignState(
        isSign: Boolean, todayGoldNum: String? = "", type: Int = 0
    ) {
        // The status icon shows only when signed; the amount label shows only when not signed and
        // the amount is not the string "0". For example, unsigned with "12" shows "12", unsigned
        // with "0" hides the label, and signed hides it whatever the amount.
        binding.ivVideoSignStatus.visibility = if (isSign) View.VISIBLE else View.GONE
        var visibility = View.GONE
        if (!isSign && "0" != todayGoldNum) {
            visibility = View.VISIBLE
        }
        binding.tvSignCoin.visibility = visibility
        binding.tvSignCoin.text = todayGoldNum

        // Type 2 switches the status icon, the entry icon and the label background to their
        // diamond variants; any other type uses the coin or gold ones.
        binding?.ivVideoSignStatus?.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (type == 2) R.mipmap.ic_home_sign_diamond else R.mipmap.ic_home_sign_coin
            )
        )

        binding?.ivVideoSign?.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, if (type == 2) R.mipmap.ic_home_diamond else R.mipmap.ic_home_gold
            )
        )
        binding?.tvSignCoin?.setBackgroundResource(if (type == 2) R.drawable.bg_gradient_ff61df else R.drawable.bg_gradient_007)
    }

    private fun updateTabView(position: Int) {
        // Every title is reset to the default typeface except the one at position, so only one
        // stays bold.
        val cnt: Int = binding.videoTab.getTabCount()
        for (i in 0 until cnt) {
            val tv_title: TextView = binding.videoTab.getTitleView(i)
            if (i == position) {
                tv_title.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                tv_title.setTypeface(Typeface.DEFAULT)
            }
        }
        // Expects position to be within the tab count, since it reads that title directly.
        AnalyticsUtils.readContentColumn(binding.videoTab.getTitleView(position).text.toString())
    }
}
