/*
 * Shows the user's coin and diamond balances with one tab per cash-out channel, and starts the
 * withdrawal flow for the selected channel. When the view model reports a login, the activity
 * requests cash-out info. The result builds one WithdrawChannelFragment per channel, binds them to
 * the tab strip and pager, and selects page 0. On each page change the tab titles are restyled,
 * the header is refilled from the current fragment's data, and that fragment re-evaluates the
 * withdraw button. The page callback, withdraw and getCurrFragment all need mFragments, which only
 * the cash-out observer fills.
 */
package com.jalnetra.app.ui.my

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.CashOutEntity
import com.jalnetra.app.bean.CashOutInfoEntity
import com.jalnetra.app.ui.dialog.DiamondDialog
import com.jalnetra.app.ui.dialog.RegisterDialog
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView
import org.schabi.newpipe.databinding.ActivityWithdrawBinding
import org.schabi.newpipe.ui.NavigationHelper

class WithdrawActivity : BaseVMActivity<ActivityWithdrawBinding, MyVM>() {
    /**
     * The list matches mTitles and mChannelList by index, and index i is pager position i.
     */
    private lateinit var mFragments: ArrayList<Fragment>
    private lateinit var mTitles: ArrayList<String>
    private lateinit var mChannelList: List<CashOutInfoEntity.CashChannel>
    /**
     * Holds the JSON form of the whole cash-out result, which withdraw() hands to openBank
     * unchanged.
     */
    private lateinit var mCashOutInfoGson: String

    override fun initData() {
        super.initData()

        val vTop = binding.vTop
        initBar(vTop, true, false)
        // The withdraw button starts disabled and stays that way until a channel fragment enables
        // it through isWithdraw.
        isWithdraw(false)
        withdrawShow = true
    }

    override fun initListen() {
        super.initListen()

        binding.withdrawToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })
        binding.llTopWithdraw.setOnClickListener {
            // When isAuthorizer is true, the register dialog opens instead of WithdrawShiActivity;
            // withdraw() makes the same check.
            if (UserUtils().isAuthorizer) {
                val registerDialog = RegisterDialog()
                registerDialog.arguments = Bundle()
                registerDialog.show(supportFragmentManager, "register")
            } else mContext.startActivity(Intent(mContext, WithdrawShiActivity::class.java))
        }
        binding.ivHistory.setOnClickListener { NavigationHelper.openWithdrawHistory(mContext) }
        binding.tvWithdraw.setOnClickListener { withdraw() }
        binding.tvDiamondTips.setOnClickListener {
            val diamondDialog = DiamondDialog.newInstance()
            diamondDialog.show(supportFragmentManager, "diamond")
            diamondDialog.setOnDialogClickListener(object : DiamondDialog.OnDialogClickListener {
                override fun onDiamond() {
                    // Switches the main screen to tab 2 before this activity closes.
                    MyFragmentManager.instance().jumpTab(2)
                    finish()
                }
            })
        }

        binding.channelPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabView(position)
                // 切换时，及时更新提现按钮状态
                val currFragment = getCurrFragment(position)
                if (currFragment != null) {
                    // Refreshes the balance header from the newly shown channel, then passes that
                    // fragment's current item back to its own isWithdraw to set the button state.
                    setData(currFragment.getCashOutData())
                    currFragment.isWithdraw(currFragment.getItem())
                }
            }
        })
    }

    override fun createObserve() {
        super.createObserve()

        viewModel.loginState.observe(this) { event ->
            if (event.isLogin) {
                viewModel.getCashOutInfo()
            }
        }
        viewModel.mCashOutInfoEntity.observe(this) { result ->
            if (result.isSuccess) {
                val cashOutInfoEntity = result.data
                if (cashOutInfoEntity != null) {
                    // Serialized once per successful result, so every later openBank call sends
                    // the same snapshot.
                    mCashOutInfoGson = Gson().toJson(cashOutInfoEntity)
                    mFragments = ArrayList()
                    mTitles = ArrayList()
                    mChannelList = cashOutInfoEntity.cash_channel
                    // For example, channels [A, B] give the titles [A.name, B.name] and two
                    // fragments whose arguments carry pos 0 and pos 1.
                    for (i in mChannelList.indices) {
                        mTitles.add(mChannelList[i].name)
                        val type = mChannelList[i].type
                        val channelId = mChannelList[i].channel_id
                        val fragment = WithdrawChannelFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("pos", i)
                            putString("type", type)
                            putString("channel_id", channelId)
                        }
                        mFragments.add(fragment)
                    }
                    // Keeps every channel page alive so each fragment's view and data survive tab
                    // switches. ViewPager2 rejects 0, so an empty channel list asks for 1.
                    binding.channelPager.offscreenPageLimit = mFragments.size.coerceAtLeast(1)
                    // With swiping disabled, pages change only through the tab strip or
                    // setCurrentItem.
                    binding.channelPager.isUserInputEnabled = false
                    binding.channelTab.setViewPager(binding.channelPager, mTitles, this@WithdrawActivity, mFragments)
                    // Jumps to the first channel without animation.
                    changeTab()
                }
            }
        }
        viewModel.mNewcomerRewardEvent.observe(this) { event ->
            showBoxRewardDialog(
                event.isReceive,
                this@WithdrawActivity,
                btnTxt = UserUtils().getNewComerReward()
            )
        }
    }

    fun finishPage() {
        finish()
        MyFragmentManager.instance().jumpTab(2)
    }

    /**
     * The enabled state and the background drawable always change together, so the look matches
     * clickability.
     */
    fun isWithdraw(isWithdraw: Boolean) {
        binding.tvWithdraw.isEnabled = isWithdraw
        binding.tvWithdraw.setBackgroundResource(if (isWithdraw) R.drawable.bg_007_25 else R.drawable.bg_999_25)
    }

    override fun isInitBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        withdrawShow = false
    }

    /**
     * A null dataDTO still fills the header: the diamond text becomes null, the currency shows "≈
     * 0", and the top row is hidden because null.equals("1") is false.
     */
    fun setData(dataDTO: CashOutEntity.Data?) {
        binding.tvCoin.text = CommonUtils.getCoinAuto(dataDTO?.gold_coin_num)
        binding.tvDiamond.text = dataDTO?.diamonds_num
        binding.tvCurrency.text = String.format("≈ %s", dataDTO?.gold_coin_exchange_rate ?: "0")
        binding.llTopWithdraw.visibility =
            if (dataDTO?.is_show.equals("1")) View.VISIBLE else View.GONE
        // Stores the same is_show decision that controls the top row's visibility.
        MMKVUtil.Companion.encode("is_show_shi_b", dataDTO?.is_show.equals("1"))

        binding.channelTab.visibility = View.VISIBLE
        binding.channelPager.visibility = View.VISIBLE
        // Waits for the next layout so the current page's view has a real width before it is
        // measured. The listener removes itself, so it runs once per setData call.
        binding.channelPager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.channelPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val currFragment = getCurrFragment(binding.channelPager.currentItem)
                val contentView = currFragment?.view
                updatePagerHeightForChild(contentView, binding.channelPager)
            }
        })
    }

    /**
     * Only the tab at index is bold; every other title goes back to the default typeface.
     */
    private fun updateTabView(index: Int) {
        val tabCount = binding.channelTab.tabCount
        for (i in 0 until tabCount) {
            val titleView = binding.channelTab.getTitleView(i)
            if (i == index) {
                titleView.typeface = Typeface.DEFAULT_BOLD
            } else {
                titleView.typeface = Typeface.DEFAULT
            }
        }
    }

    private fun withdraw() {
        if (UserUtils().isAuthorizer) {
            val registerDialog = RegisterDialog()
            registerDialog.arguments = Bundle()
            registerDialog.show(supportFragmentManager, "register")
        } else {
            val currFragment = getCurrFragment(binding.channelPager.currentItem)
            if (currFragment != null) {
                // If the current fragment has no selected item, the tap does nothing.
                val item = currFragment.getItem()
                if (item != null) {
                    NavigationHelper.openBank(
                        mContext, binding.channelPager.currentItem,
                        item.cash_id,
                        item.name_currency_symbol, mCashOutInfoGson
                    )
                }
            }
        }
    }

    private fun changeTab(index: Int = 0) {
        binding.channelPager.setCurrentItem(index, false)
    }

    /**
     * index must be a valid position in mFragments. The cast holds because the observer adds only
     * WithdrawChannelFragment instances.
     */
    private fun getCurrFragment(index: Int): WithdrawChannelFragment? {
        return mFragments[index] as WithdrawChannelFragment
    }

    // Resizes the pager to the measured height of the given page
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        if (view == null) return
        // Posting runs the measurement after the view's pending layout. An EXACTLY width with an
        // UNSPECIFIED height yields the page's natural content height.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            // For example, with content measuring 640px and a pager at 400px, the pager becomes
            // 640. Equal heights skip reassignment and avoid an extra layout request.
            if (pager.layoutParams.height != view.measuredHeight) {
                val layoutParams = pager.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * Shared across the process; it is set true in initData and false in onDestroy.
         */
        var withdrawShow = false
    }
}
