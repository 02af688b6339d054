/*
 * Runs a daily sign-in screen: it fills a six-column grid with placeholder days, asks the view
 * model for sign info, and fills in the coins, rule text, day list and claim button from the
 * result. A click on the claim button calls saveReward("5"). The reward result then shows a
 * RewardDialog and reloads the sign info, and the dialog's double option calls saveReward("10",
 * ...) with the ad code. State is shared through the view model's LiveData, and the adapter set up
 * in initData must exist before any sign-info result arrives.
 */
package com.jalnetra.app.ui.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.SignEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.SignEvent
import com.jalnetra.app.ui.adapter.SignAdapter
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView
import java.util.ArrayList
import org.schabi.newpipe.databinding.FragmentSignBinding

class SignFragment : BaseVMFragment<FragmentSignBinding, HomeVM>() {
    /**
     * Assigned in initData; the sign-info observer calls setList on it, so a result delivered
     * before initData runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var mSignAdapter: SignAdapter
    override fun createObserve() {
        super.createObserve()
        // Failed results are ignored, leaving the placeholder grid and any earlier text in place.
        viewModel.mSignInfoEntity.observe(this) {
            if (it.isSuccess) {
                binding.tvMineGold.text = it.data?.gold_coin_num
                binding.tvSignTitle.text = String.format(
                    mContext.resources.getString(R.string.op_sign_month_coins),
                    it.data?.gold_coin_num
                )
                binding.tvRuleInfo.text = it.data?.rule_info
                mSignAdapter.setList(if (it.data?.date_list == null) null else it.data?.date_list)
                // A null or false isIs_today_complete counts as not claimed. True switches the
                // label, colour, arrow, background and enabled state together.
                binding.tvSignContent.text =
                    mContext.resources.getString(if (it.data?.isIs_today_complete == true) R.string.op_claimed else R.string.op_claim)
                binding.tvSignContent.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (it.data?.isIs_today_complete == true) R.color.color_999 else R.color.color_FF6A00
                    )
                )
                binding.ivSignGo.visibility =
                    if (it.data?.isIs_today_complete == true) View.GONE else View.VISIBLE
                binding.llSign.setBackgroundResource(if (it.data?.isIs_today_complete == true) R.drawable.bg_f5_20 else R.drawable.bg_fff_50)
                // The only place that enables llSign after initListen disables it.
                binding.llSign.isEnabled = (it.data?.isIs_today_complete != true)
            }
        }
        viewModel.mRewardState.observe(this) {
            hideLoading()
            if (it.isSuccess == true) {
                // Reloading sign info after a successful claim turns the button into its claimed
                // state.
                EventUtil().sendSignEvent(SignEvent(true))
                viewModel.getSignInfo()
                val rewardDialog: RewardDialog = RewardDialog.newInstance(
                    "sign_reward",
                    it.data?.title,
                    it.data?.gold_coin_num,
                    it.data?.diamonds_num,
                    it.data?.fragment_num,
                    it.data?.data?.my_fragment_num,
                    it.data?.data?.exchange_fragment_num,
                    it.data?.isIs_double_reward == true
                )
                rewardDialog.show(childFragmentManager, "reward")
                rewardDialog.setOnDialogClickListener(object : RewardDialog.OnDialogClickListener {
                    override fun onRewardDouble(unLockAdsCode: String?) {
                        // Uses the reward result captured from the enclosing observer; a missing
                        // type becomes an empty string.
                        val type: String = it.data?.type ?: ""
                        // The double request is skipped when no ad code came back or the fragment
                        // is detached; its loading indicator is hidden by the next mRewardState
                        // emission.
                        if (unLockAdsCode != null && isAdded) {
                            showLoading()
                            viewModel.saveReward(
                                "10",
                                unLockAdsCode,
                                "",
                                type
                            )
                        }
                    }
                })
            } else showToast(mContext.resources.getString(R.string.op_failed))
        }
    }

    override fun initData() {
        super.initData()
        mSignAdapter = SignAdapter()
        // Six columns, so the 30 placeholder days fill five rows.
        binding.rySign.layoutManager = GridLayoutManager(mContext, 6)
        binding.rySign.adapter = mSignAdapter
        val data: MutableList<SignEntity.Item> = ArrayList()
        var i = 1
        // i runs from 1 to 30, giving days "1" through "30".
        while (i < 31) {
            val signItem: SignEntity.Item = SignEntity.Item()
            signItem.day = i.toString()
            data.add(signItem)
            i++
        }
        mSignAdapter.setList(data)
        viewModel.getSignInfo()
    }

    override fun initListen() {
        super.initListen()
        binding.signToolBar.setOnClickListener(ToolbarView.OnClickListener { MyFragmentManager.instance().popFragment() })
        // Kept disabled until the first successful sign-info result decides whether today can
        // still be claimed.
        binding.llSign.isEnabled = false
        binding.llSign.setOnClickListener {
            showLoading()
            // The loading shown above is hidden in the mRewardState observer, on success or
            // failure.
            viewModel.saveReward("5")
            AnalyticsUtils.signClickQuantity(mSignAdapter.getDay())
        }
    }

    companion object
}
