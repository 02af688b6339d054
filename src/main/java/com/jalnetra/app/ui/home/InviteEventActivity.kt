/*
 * An activity that shows three pager tabs, each holding an InviteEventFragment, under a collapsing
 * header with three ranked user slots. initData builds the tab titles and fragments, and
 * initListen wires the refresh, retry, scroll and page-change callbacks, so initData must run
 * first. When a page is selected, that fragment's getSubList() result goes through setData into
 * the header. The public methods let outside code set the rule text, fill the header, switch the
 * state view and end the pull-to-refresh.
 */
package com.jalnetra.app.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.InviteEventEntity
import com.jalnetra.app.ui.dialog.InviteRuleDialog
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.widget.stateview.StateViewClick
import kotlin.math.abs
import org.schabi.newpipe.databinding.ActivityInviteEventBinding
import org.schabi.newpipe.util.PicassoHelper

class InviteEventActivity : BaseVMActivity<ActivityInviteEventBinding, HomeVM>() {
    /**
     * Each fragment shares its index with its title in mTitles and with its page in the pager. The
     * list is null until initData runs, and every method here reads it with !!.
     */
    private var mFragments: ArrayList<Fragment>? = null
    private var mTitles: ArrayList<String>? = null
    /**
     * Index of the selected page, kept up to date by onPageSelected. The refresh listener uses it
     * to pick a fragment, and setData's null branch reads it.
     */
    private var mPosition = 0
    /**
     * Stays null until setInviteRule is called. While it is null, tapping the rule icon does
     * nothing.
     */
    private var mRuleContent: String? = null
    override fun isInitBar(): Boolean {
        return false
    }

    fun setInviteRule(inviteRuleContent: String?) {
        mRuleContent = inviteRuleContent
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0..2. It returns null only for a
     * non-InviteEventFragment entry, though initData adds only InviteEventFragment instances.
     */
    private fun getCurrFragment(position: Int): InviteEventFragment? {
        return if (mFragments!![position] is InviteEventFragment) {
            mFragments!![position] as InviteEventFragment
        } else {
            null
        }
    }

    override fun initData() {
        super.initData()
        initBar(binding!!.vTop, false, false)
        binding!!.refreshHeader
            .setColorSchemeColors(
                ContextCompat.getColor(mContext, R.color.color_0077ff),
                ContextCompat.getColor(mContext, R.color.color_0077ff),
                ContextCompat.getColor(mContext, R.color.color_0077ff)
            )
        mFragments = ArrayList()
        mTitles = ArrayList(
            listOf(
                mContext!!.resources.getString(R.string.op_today),
                mContext!!.resources.getString(R.string.op_yesterday),
                mContext!!.resources.getString(R.string.op_before),
            )
        )
        for (i in mTitles!!.indices) {
            val mFragment: Fragment = InviteEventFragment()
            val mBundle = Bundle()
            // The type argument is 1-based, so tab index 0 sends "1", index 1 sends "2" and index
            // 2 sends "3".
            val type = (i + 1).toString()
            mBundle.putString("type", type)
            mFragment.arguments = mBundle
            mFragments!!.add(mFragment)
        }
        // Keeps one page on each side of the current one alive in the pager.
        binding!!.inviteEventPager.offscreenPageLimit = 1
        // Swiping is off, so pages change only through the tab strip or setCurrentItem.
        binding!!.inviteEventPager.isUserInputEnabled = false
        binding!!.inviteEventTab.setViewPager(
            binding!!.inviteEventPager,
            mTitles!!,
            this,
            mFragments!!
        )
        binding!!.headerInviteEven.tvTopTitle.text = CommonUtils.getImagePan(
            mContext,
            mContext!!.resources.getString(R.string.op_invite_event_reward),
            R.mipmap.ic_invite_event_gift,
            5
        )
    }

    override fun initListen() {
        super.initListen()
        binding!!.ivBackPage.setOnClickListener { finish() }
        binding!!.ivInviteEventRule.setOnClickListener {
            mRuleContent?.let {
                InviteRuleDialog.newInstance(it)
                    .show(supportFragmentManager, "event_rule")
            }
        }
        // Pull-to-refresh asks the fragment on the current page to reload. finishRefresh has to be
        // called afterwards to stop the spinner.
        binding!!.smartRefresh.setOnRefreshListener {
            val fragment = getCurrFragment(mPosition)
            fragment?.refresh()
        }

        binding!!.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                // Retry shows the loading state, jumps to page 0 without animation, and then
                // refreshes the page-0 fragment.
                binding!!.stateView.showLoading()
                changeTab()
                val fragment = getCurrFragment(0)
                fragment?.refresh()
            }

            override fun emptyClick() {}
        })
        binding!!.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val alpha = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            binding!!.headerInviteEven.ivCoverBg.alpha = alpha
        })
        binding!!.inviteEventPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position is stored before the header update, so later refreshes reach the
                // page now shown.
                mPosition = position
                updateTabView(mPosition)
                val fragment = getCurrFragment(position)
                if (fragment != null) setData(fragment.getSubList())
            }
        })
        binding!!.tvInvite.setOnClickListener { finish() }
    }

    /**
     * Only the selected tab's title is bold, and every other title is reset to the default
     * typeface.
     */
    private fun updateTabView(position: Int) {
        for (i in 0 until binding!!.inviteEventTab.tabCount) {
            val titleView = binding!!.inviteEventTab.getTitleView(i)
            if (i == position) titleView.typeface = Typeface.DEFAULT_BOLD else titleView.typeface =
                Typeface.DEFAULT
        }
    }

    private fun changeTab(position: Int = 0) {
        binding!!.inviteEventPager.setCurrentItem(position, false)
    }

    /**
     * Only the first three items are shown, in slot order. Items past index 2 are ignored, and
     * with fewer than three items the slots left over keep what they showed before. Each coin icon
     * is hidden when getCoinAuto returns empty text.
     */
    fun setData(list: List<InviteEventEntity.Item>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                PicassoHelper.loadThumbnail(list[0].user_info?.avatar)
                    .into(binding!!.headerInviteEven.ivFirstUserAvatar)
                binding!!.headerInviteEven.tvFirstUserName.text = list[0].user_info?.name
                binding!!.headerInviteEven.tvFirstUserInviteNum.text = list[0].friend_total
                val coinAuto = CommonUtils.getCoinAuto(list[0].gold_coin_num)
                binding!!.headerInviteEven.tvFirstUserCoin.text = coinAuto
                binding!!.headerInviteEven.ivFirstCoin.visibility =
                    if (TextUtils.isEmpty(coinAuto)) View.GONE else View.VISIBLE
            }
            if (list.size >= 2) {
                PicassoHelper.loadThumbnail(list[1].user_info?.avatar)
                    .into(binding!!.headerInviteEven.ivSecondUserAvatar)
                binding!!.headerInviteEven.tvSecondUserName.text = list[1].user_info?.name
                binding!!.headerInviteEven.tvSecondUserInviteNum.text = list[1].friend_total
                val coinAuto = CommonUtils.getCoinAuto(list[1].gold_coin_num)
                binding!!.headerInviteEven.tvSecondUserCoin.text = coinAuto
                binding!!.headerInviteEven.ivSecondCoin.visibility =
                    if (TextUtils.isEmpty(coinAuto)) View.GONE else View.VISIBLE
            }
            if (list.size >= 3) {
                PicassoHelper.loadThumbnail(list[2].user_info?.avatar)
                    .into(binding!!.headerInviteEven.ivThreeUserAvatar)
                binding!!.headerInviteEven.tvThreeUserName.text = list[2].user_info?.name
                binding!!.headerInviteEven.tvThreeUserInviteNum.text = list[2].friend_total
                val coinAuto = CommonUtils.getCoinAuto(list[2].gold_coin_num)
                binding!!.headerInviteEven.tvThreeUserCoin.text = coinAuto
                binding!!.headerInviteEven.ivThreeCoin.visibility =
                    if (TextUtils.isEmpty(coinAuto)) View.GONE else View.VISIBLE
            }
        } else {
            // No data: show placeholder entries and move off the first tab
            resetData()
            // Moving to page 1 fires onPageSelected, which loads page 1's list through setData.
            if (mPosition == 0) changeTab(1)
        }
    }

    /**
     * Builds three default items and passes them through setData, so all three slots are
     * overwritten with default Item values. Because this list is not null, the tab-switch branch
     * is not taken.
     */
    fun resetData() {
        val list: MutableList<InviteEventEntity.Item> = ArrayList()
        for (i in 0..2) {
            list.add(InviteEventEntity.Item())
        }
        setData(list)
    }

    override fun createObserve() {
        super.createObserve()
    }

    /**
     * showMain, showError and showEmpty each pass straight through to the state view.
     */
    fun showMain() {
        binding!!.stateView.showMain()
    }

    fun showError() {
        binding!!.stateView.showError()
    }

    fun finishRefresh() {
        binding!!.smartRefresh.finishRefresh()
    }

    fun showEmpty() {
        binding!!.stateView.showEmpty()
    }
}
