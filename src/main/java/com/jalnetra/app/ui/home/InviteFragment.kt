/*
 * Shows the user's invite page. Its views are filled from the HomeVM invite-info LiveData, and the
 * invite code, language and region come from UserUtils. Taps lead to copy, share, rule,
 * friend-list and rank screens. initData starts the invite-info request, and the observer in
 * createObserve later stores the rule text in mInviteRule, which the rule button reads. So the
 * rule dialog can open only after a successful response. Copies from the code button and from the
 * invite dialog's callbacks report the result through a toast.
 */
package com.jalnetra.app.ui.home

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.dialog.InviteDialog
import com.jalnetra.app.ui.dialog.InviteQrDialog
import com.jalnetra.app.ui.dialog.InviteRuleDialog
import com.jalnetra.app.ui.my.FriendActivity
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.ShareUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView
import org.schabi.newpipe.databinding.FragmentInviteBinding

class InviteFragment : BaseVMFragment<FragmentInviteBinding, HomeVM>() {

    /**
     * Rule text from the latest successful invite-info response; null until then, and the rule
     * button does nothing while it is null.
     */
    var mInviteRule: String? = null

    companion object {}


    override fun createObserve() {
        super.createObserve()
        // Each successful result overwrites the text fields, and missing values become an empty
        // string rather than keeping older text.
        viewModel.mInviteInfoEntity.observe(this) {
            if (it.isSuccess) {

                //邀请好友
                binding.tvInviteFriendNum.text = it.data?.my_data?.friend_num ?: ""

                //赚取金币
                binding.tvInviteCoinNum.text = CommonUtils.getCoinAuto(it.data?.my_data?.gold_coin_num)

                //赚取钻石
                binding.tvInviteDiamondNum.text = it.data?.my_data?.diamonds_num ?: ""

                //规则详情
                /********* 注册获得金币 */
                binding.tvInviteMethod1.text = it.data?.register_gold_reward ?: ""
                binding.tvInviteMethodContent1.text = it.data?.register_gold_reward_info ?: ""

                /*********  看广告，转得钻石 */
                binding.tvInviteMethod2.text = it.data?.watch_adv_diamond_reward ?: ""
                binding.tvInviteMethodContent2.text = it.data?.watch_adv_diamond_reward_info ?: ""

                /*********  福利任务, 转得金币 */
                binding.tvInviteMethod3.text = it.data?.welfare_task_gold_reward ?: ""
                binding.tvInviteMethodContent3.text = it.data?.welfare_task_gold_reward_info ?: ""

                //格局提示/转发教程
                binding.tvInviteTipsContent.text = it.data?.invite_tips ?: ""

                // Assigned even when invite_rules is absent, so a later response without rules
                // clears the stored text and the rule button stops opening a dialog.
                mInviteRule = it.data?.invite_rules

                //活动期间
                val event = it.data?.activity_invite
                // The event line is built only when activity_invite is present; otherwise
                // tvInviteEventTips keeps its previous content. The time is put into the
                // op_invite_event_tips format, and the same time string is passed again to
                // createInviteEventLink alongside the formatted text.
                event?.let { time ->
                    val tips = mContext.resources.getString(R.string.op_invite_event_tips)
                    val covered = java.lang.String.format(tips, time)
                    CommonUtils.createInviteEventLink(
                        activity,
                        binding.tvInviteEventTips,
                        covered,
                        time,
                        "#FFD81A"
                    )
                }


            } else {
                // A failure only shows a toast; the views keep the values from any earlier
                // success.
                showToast(R.string.op_failed)
            }
        }
    }

    override fun initData() {
        super.initData()

        // The code comes from UserUtils, not from the response, so it shows before the request
        // completes.
        binding.tvInviteCode.text =
            java.lang.String.format(getString(R.string.op_invite_my_code), UserUtils().inviteCode)

        // Asynchronous; the result arrives in the observer set up in createObserve.
        viewModel.getInviteFriendInfo()

        //国家
        setInviteNum()
    }

    override fun initListen() {
        super.initListen()

        binding.inviteToolBar.setOnClickListener(ToolbarView.OnClickListener {
            MyFragmentManager.instance().popFragment()
        })

        // The event leaderboard opens from the event line above; this entry is the rank list.
        binding.llRank.setOnClickListener {
            MyFragmentManager.instance().openInviteRankFragment()
        }

        binding.llInviteNow.setOnClickListener {
            showInviteDialog()
        }

        binding.llInviteBtNow.setOnClickListener {
            showInviteDialog()
        }

        binding.tvInviteCopy.setOnClickListener {
            // Reads the code from UserUtils again at tap time instead of copying the displayed
            // text.
            val code = UserUtils().inviteCode
            showToast(
                if (ShareUtils.copyUrl(code)) {
                    R.string.op_copied_successfully
                } else {
                    R.string.op_copied_failed
                }, Gravity.CENTER
            )
        }

        binding.clNum.setOnClickListener {
            mContext.startActivity(Intent(mContext, FriendActivity::class.java))
        }

        binding.llRule.setOnClickListener {
            val content = mInviteRule
            content?.let {
                val ruleDialog = InviteRuleDialog.newInstance(content)
                ruleDialog.show(childFragmentManager, "rule")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Returns the page to the top on every resume, for example after coming back from
        // FriendActivity.
        binding.scrollView.scrollTo(0, 0)
    }

    private fun setInviteNum() {

        // Only the language "id" selects the id image; any other value, including null, falls back
        // to the pt image.
        val currentLang = UserUtils().lang
        binding.ivInviteCoinNum.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (currentLang == "id") R.mipmap.ic_invite_num_id else R.mipmap.ic_invite_num_pt
            )
        )

        val isForeign = UserUtils().isValidRegion
        // The tips block is shown only when isValidRegion is true and removed from layout
        // otherwise.
        binding.llInviteTips.visibility = if (isForeign) View.VISIBLE else View.GONE
    }


    /**
     * Both invite buttons come here, and each call creates and shows a new dialog before attaching
     * the listener.
     */
    private fun showInviteDialog() {
        val dialog = InviteDialog.newInstance()
        dialog.show(childFragmentManager, "invite")
        dialog.setOnClickListener(object : InviteDialog.OnClickListener {
            override fun onCopyContent(content: String) {
                val isCopy = ShareUtils.copyUrl(content)
                showToast(
                    if (isCopy) {
                        R.string.op_copied_successfully
                    } else {
                        R.string.op_copied_failed
                    }, Gravity.CENTER
                )
            }

            override fun onQrClick(url: String?) {
                val qrDialog = InviteQrDialog.newInstance(url)
                qrDialog.show(childFragmentManager, "qr")
            }

            override fun onShareLink(url: String?) {
                url?.let {
                    val isCopy = ShareUtils.copyUrl(url)
                    showToast(
                        if (isCopy) {
                            R.string.op_copied_successfully
                        } else {
                            R.string.op_copied_failed
                        }, Gravity.CENTER
                    )
                } ?: run {
                    // A null url is reported as a copy failure, with a toast at default gravity
                    // rather than centered like the others.
                    showToast(R.string.op_copied_failed)
                }


            }

            override fun onShareFb(content: String) {
                ShareUtils.openApp(requireActivity(), "com.facebook.katana", content)
            }

            override fun onShareLocal(content: String) {
                ShareUtils.openApp(requireActivity(), "", content)
            }

        })
    }
}
