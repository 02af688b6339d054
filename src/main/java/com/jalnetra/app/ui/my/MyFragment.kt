/*
 * Builds the "my" profile screen: a header with avatar, name, ID, balances, a banner, a native ad
 * and shortcut rows, placed as the header of a RecyclerView inside a pull-to-refresh wrapper and a
 * state view. initData inflates the header, sets up the list, shows loading and asks the ViewModel
 * for banners and user info. createObserve turns the ViewModel's LiveData results into header
 * content and state-view pages, and initListen wires the clicks, retry and pull-to-refresh back to
 * those same ViewModel requests. The header binding is shared by all three methods and is assigned
 * only in initData.
 */
package com.jalnetra.app.ui.my

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.BannerEntity
import com.jalnetra.app.bean.UserInfoEntity
import com.jalnetra.app.ui.adapter.MyAdapter
import com.jalnetra.app.ui.dialog.DiamondDialog
import com.jalnetra.app.ui.feedback.QAActivity
import com.jalnetra.app.ui.setting.SettingActivity
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.GlideUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.RoundImageView
import com.jalnetra.app.widget.stateview.StateViewClick
import com.torlanex.mylib.net.ApiException
import org.schabi.newpipe.databinding.AdapterMyHeaderBinding
import org.schabi.newpipe.databinding.FragmentMyBinding
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.PicassoHelper

/**
 * Uses FragmentMyBinding for the list and state view and MyVM for the user-info and banner
 * requests.
 */
class MyFragment : BaseVMFragment<FragmentMyBinding, MyVM>() {

    /**
     * Inflated in initData; as a lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderBinding: AdapterMyHeaderBinding

    override fun createObserve() {
        // An update state re-fetches user info from the network, while a plain login state renders
        // the cached user at once; a state with neither flag set changes nothing.
        viewModel.loginState.observe(this) {
            if (it.isUpdate) {
                viewModel.getUserInfo()
            } else if (it.isLogin) {
                setUserInfo()
            }
        }

        viewModel.mUserInfoLiveData.observe(this) {
            // Ends the pull-to-refresh animation whether the request succeeded or failed.
            binding.ryMy.setFinish()
            if (it.isSuccess) {
                binding.stateView.showMain()
                setUserInfo(it.data)
            } else {
                // Error code 20008 switches the state view to the main page; every other failure
                // switches the state view to its error page.
                if (it.errorCode != ApiException.NEED_LOGIN) {
                    binding.stateView.showError()
                } else {
                    binding.stateView.showMain()
                }
            }
        }

        // Lets other screens force a user-info reload through the ViewModel.
        viewModel.mRefreshState.observe(this) {
            if (it.isRefresh) {
                viewModel.getUserInfo()
            }
        }

        viewModel.mBannerEntity.observe(this) {
            // A failed banner request hides the whole banner rather than leaving an empty slot.
            mHeaderBinding.bgaBanner.visibility = if (it.isSuccess) View.VISIBLE else View.GONE
            if (it.isSuccess) {
                val bgaBanner = mHeaderBinding.bgaBanner
                // Each page is a RoundImageView with radius 30, filled by Picasso from the item's
                // media_url.
                bgaBanner.setAdapter(BGABanner.Adapter<RoundImageView, BannerEntity> { banner, itemView, list, i ->
                    val roundImageView = itemView as RoundImageView?
                    roundImageView?.setRadio(30)
                    PicassoHelper.loadBanner(list?.media_url).into(roundImageView, null)
                })

                val list = it.data
                bgaBanner.setData(R.layout.item_bga_banner, list, null)
                // Autoplay starts only with two or more banners, so a single banner stays still;
                // the success branch expects non-null data, since !! throws on null.
                bgaBanner.setAutoPlayAble(list!!.size > 1)
                // Pages switch every 3000 ms.
                bgaBanner.setAutoPlayInterval(3000)
                // Despite its name, the third parameter is the single tapped BannerEntity, and its
                // data.type picks the destination.
                bgaBanner.setDelegate(BGABanner.Delegate<RoundImageView, BannerEntity> { banner, itemView, list, i ->
                    if (list != null && list.data != null) {
                        // Types are compared as strings; a null data field or any type other than
                        // "1" to "5" makes the tap do nothing.
                        when (list.data!!.type) {
                            "1" -> {
                                // 邀请页
                                MyFragmentManager.instance().openInviteFragment()
                            }
                            "2" -> {
                                // 转盘
                                MyFragmentManager.instance().openLotteryFragment()
                            }
                            "3" -> {
                                // Switches the main screen to the tab at index 2.
                                MyFragmentManager.instance().jumpTab(2)
                            }
                            "4" -> {
                                // 提现
                                NavigationHelper.openWithdraw(mContext)
                            }
                            "5" -> {
                                // 活动url
                                NavigationHelper.openWeb(mContext, "", list.data!!.jump_url)
                            }
                        }
                    }
                })
            }
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initData() {
        mHeaderBinding = AdapterMyHeaderBinding.inflate(LayoutInflater.from(mContext))

        // The help icon appears only in a valid region, and passing null clears it; setBounds is
        // needed because setCompoundDrawables draws with the drawable's own bounds, which would
        // otherwise be zero-sized.
        val drawable = if (UserUtils().isValidRegion) ContextCompat.getDrawable(mContext, R.mipmap.ic_mine_diamond_help) else null
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mHeaderBinding.tvDiamondHelp.setCompoundDrawables(null, null, drawable, null)
        // INVISIBLE keeps the tip's layout space, so the header does not shift between regions.
        mHeaderBinding.tvTips.visibility = if (UserUtils().isValidRegion) View.VISIBLE else View.INVISIBLE

        // The loading page stays until the user-info observer switches to the main or error page.
        binding.stateView.showMineLoading()

        val adapter = MyAdapter()
        // As a header view, the profile block scrolls with the list instead of sitting fixed above
        // it.
        adapter.addHeaderView(mHeaderBinding.root)
        val ryMy = binding.ryMy
        binding.stateView.showMineLoading()
        ryMy.recyclerView.apply {
            // Only pull-to-refresh is active; paging is off, which is why onLoad is empty.
            ryMy.setEnableLoadMore(false)
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }

        // The native ad loads only when the "primeval_ad" function flag is on, and onInvalid
        // collapses its container so no blank area is left.
        if (AdCtrlUtil.getFunctionAble("primeval_ad")) {
            mHeaderBinding.adNative.loadNativeAd("my_bottom", object : AdListenerAdapter() {
                override fun onInvalid() {
                    mHeaderBinding.adNative.visibility = View.GONE
                }
            })
        } else {
            mHeaderBinding.adNative.visibility = View.GONE
        }

        // Both requests go out together, and their results arrive separately through the banner
        // and user-info observers.
        viewModel.getBanner()
        viewModel.getUserInfo()
    }

    override fun initListen() {
        mHeaderBinding.clLogin.setOnClickListener {
            // Opens login only when isAuthorizer is true; otherwise the tap does nothing.
            if (UserUtils().isAuthorizer) NavigationHelper.openLogin(mContext)
        }

        mHeaderBinding.tvUserSign.setOnClickListener {
            MyFragmentManager.instance().openSignFragment()
            AnalyticsUtils.signEntranceMy()
        }

        mHeaderBinding.llUserCoin.setOnClickListener {
            NavigationHelper.openWithdraw(mContext)
        }

        mHeaderBinding.clNewPerson.setOnClickListener {
            // Opens login when isAuthorizer is true and the invite-code screen otherwise.
            if (UserUtils().isAuthorizer) NavigationHelper.openLogin(mContext) else NavigationHelper.openInviteCode(mContext)
        }

        mHeaderBinding.llFriend.setOnClickListener {
            mContext.startActivity(Intent(mContext, FriendActivity::class.java))
        }

        // The diamond balance and the bill row both open the bill screen.
        mHeaderBinding.llUserDiamond.setOnClickListener {
            NavigationHelper.openBill(mContext)
        }

        mHeaderBinding.llBill.setOnClickListener {
            NavigationHelper.openBill(mContext)
        }

        mHeaderBinding.tvDiamondHelp.setOnClickListener {
            // Matches the region check in initData, so the dialog opens only where the help icon
            // is shown; its diamond action switches to tab index 2.
            if (UserUtils().isValidRegion) {
                val dialog = DiamondDialog.newInstance()
                dialog.show(childFragmentManager, "diamond")
                dialog.setOnDialogClickListener(object : DiamondDialog.OnDialogClickListener {
                    override fun onDiamond() {
                        MyFragmentManager.instance().jumpTab(2)
                    }
                })
            }
        }

        mHeaderBinding.ivSetting.setOnClickListener {
            mContext.startActivity(Intent(mContext, SettingActivity::class.java))
        }

        mHeaderBinding.llQa.setOnClickListener {
            mContext.startActivity(Intent(mContext, QAActivity::class.java))
        }

        mHeaderBinding.llFeedback.setOnClickListener {
            NavigationHelper.openFeedBack(mContext)
        }

        binding.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                // Retry repeats both startup requests, so a failed banner also gets another
                // attempt.
                binding.stateView.showLoading()
                viewModel.getBanner()
                viewModel.getUserInfo()
            }

            override fun emptyClick() {

            }
        })

        binding.ryMy.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh reloads only the user info; banners are fetched again only on
                // startup or retry.
                viewModel.getUserInfo()
            }

            override fun onLoad(page: Int) {

            }
        })
    }

    /**
     * 设置用户信息
     */
    @SuppressLint("SetTextI18n")
    private fun setUserInfo(userInfo: UserInfoEntity? = null) {
        // An explicit result from the network wins; with no argument, the cached user from
        // UserUtils is shown.
        val user = userInfo ?: UserUtils().userInfo
        // A logout_status of "1" skips the remote avatar and real name, showing the default avatar
        // and the generic user-x name built from user_id.
        if ("1" == user?.logout_status) {
            mHeaderBinding.ivUserAvatar.setImageResource(R.mipmap.ic_avatar)
            val userStr = mContext.resources.getString(R.string.op_user_x)
            mHeaderBinding.tvUserName.text = String.format(userStr, user?.user_id)
        } else {
            // The first load reports through a callback; if it fails, a second load puts the
            // avatar straight into the view with the default image as placeholder.
            GlideUtils.loadImg(mContext, user?.avatar, R.mipmap.ic_avatar, false, object : GlideUtils.ResponseListener {
                override fun loadFailed() {
                    GlideUtils.loadImg(user?.avatar, mHeaderBinding.ivUserAvatar, R.mipmap.ic_avatar)
                }

                override fun loadImageSuccess(resource: Bitmap?) {
                    mHeaderBinding.ivUserAvatar.setImageBitmap(resource)
                }
            })

            // An authorizer value of "0" shows the generic user-x name, and any other value shows
            // the user's own name.
            mHeaderBinding.tvUserName.text = if ("0" == user?.authorizer) {
                val userStr = mContext.resources.getString(R.string.op_user_x)
                String.format(userStr, user?.user_id)
            } else {
                user?.name
            }
        }

        mHeaderBinding.tvUserId.text = String.format("ID：%s", user?.user_id)
        // Coins are formatted by getCoinAuto, while diamonds and fragments are shown as the raw
        // strings from the entity.
        mHeaderBinding.tvUserCoin.text = CommonUtils.getCoinAuto(user?.gold_coin_num)
        mHeaderBinding.tvUserDiamond.text = user?.diamonds_num
        mHeaderBinding.tvUserFragment.text = user?.fragment_num

        // The new-user reward row is shown only when fill_invite_code is non-empty, and that value
        // is inserted into the tip text.
        mHeaderBinding.clNewPerson.visibility = if (TextUtils.isEmpty(user?.fill_invite_code)) View.GONE else View.VISIBLE
        val newUserStr = mContext.resources.getString(R.string.op_gold_coin_unclaimed)
        mHeaderBinding.tvNewPersonTips.text = String.format(newUserStr, user?.fill_invite_code)
    }

    companion object
}
