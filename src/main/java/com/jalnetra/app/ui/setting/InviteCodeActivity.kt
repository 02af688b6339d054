/*
 * Lets the user enter an invite code and claim its reward. At start, banInput looks at a stored
 * code, the pending reward text and isGetReward, and then keeps the input editable, prefills it
 * for claiming, or locks it as already filled. Each edit re-runs changeSendStatus. Submit sends
 * the trimmed code through SettingVM. On success mRewardState shows a reward dialog and relocks
 * the form; on failure it shows a toast with the error. isGetReward is set only on success and
 * steers both banInput and back navigation.
 */
package com.jalnetra.app.ui.setting

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.ui.dialog.BoxRewardDialog
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.setting.vm.SettingVM
import com.jalnetra.app.util.ShareUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView

import org.schabi.newpipe.databinding.ActivityInviteCodeBinding
import org.schabi.newpipe.ui.NavigationHelper

class InviteCodeActivity :
    BaseVMActivity<ActivityInviteCodeBinding, SettingVM>() {

    /**
     * Becomes true once a reward succeeds and stays true for the life of this activity; it is not
     * saved anywhere.
     */
    private var isGetReward = false

    /**
     * Submit starts disabled. A stored code takes priority over typed text. With no code at all,
     * the input stays editable and submit stays off.
     */
    private fun banInput() {
        binding.tvSubmit.isEnabled = false

        val superInviteCode =
            if (TextUtils.isEmpty(UserUtils().superInviteCode)) binding.editInput.text.toString() else UserUtils().superInviteCode
        // If a reward is unclaimed and a code is known, the code is prefilled and the input
        // locked; changeSendStatus then enables submit because the text is non-empty.
        if (!TextUtils.isEmpty(superInviteCode) && !TextUtils.isEmpty(UserUtils().fillInviteCodeReward) && !isGetReward) {
            binding.tvSubmit.isEnabled = true
            binding.editInput.setText(superInviteCode)
            binding.editInput.setSelection(superInviteCode!!.length)
            binding.editInput.isFocusable = false
            binding.editInput.isFocusableInTouchMode = false
            changeSendStatus()
            binding.tvSubmit.text =
                mContext.resources.getString(R.string.op_receive)
        } else if (!TextUtils.isEmpty(superInviteCode)) {
            // If the reward is already claimed or there is no reward text, the code moves to the
            // hint, the text is cleared, and submit is left disabled and grey.
            binding.editInput.hint = superInviteCode
            binding.editInput.setText("")
            binding.editInput.isFocusable = false
            binding.editInput.isFocusableInTouchMode = false
            binding.tvSubmit.setBackgroundResource(R.drawable.bg_999_20)
            binding.tvSubmit.text = mContext.resources.getString(R.string.op_filled)
        }
    }

    private fun setInviteCodeCoin() {
        val configEntity = ShareUtils.getConfigEntity()
        binding.tvInviteRewardCoin.text =
            String.format(
                mContext.resources.getString(R.string.op_fill_invite_code_reward),
                configEntity?.invite_friend?.fill_invite_code
            )
    }

    private fun setInviteNumBg() {
        // Picks the banner image by language code; any value other than th, pt or id, including
        // null, falls back to the English image.
        binding.ivInviteCoinNum.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, when (UserUtils().lang) {
                    "th" ->
                        R.mipmap.ic_invite_code_bg_th
                    "pt" ->
                        R.mipmap.ic_invite_code_bg_pt
                    "id" ->
                        R.mipmap.ic_invite_code_bg_id
                    else ->
                        R.mipmap.ic_invite_code_bg_en
                }
            )
        )
    }

    fun changeSendStatus() {
        // Uses the trimmed code, so input made only of spaces leaves submit disabled and grey.
        val canSend = !TextUtils.isEmpty(code)
        binding.tvSubmit.isEnabled = canSend
        binding.tvSubmit.setBackgroundResource(if (canSend) R.drawable.bg_007_20 else R.drawable.bg_999_20)
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.mRewardState.observe(this) { data ->
            if (data.isSuccess) {
                isGetReward = true
                // Clears the value stored under the inviteCode key before banInput relocks the
                // form, now with isGetReward true.
                MMKVUtil.encode("inviteCode", "")
                banInput()
                val boxRewardDialog =
                    BoxRewardDialog.newInstance(3, data.data?.gold_coin_num)
                boxRewardDialog.show(supportFragmentManager, "news")
                boxRewardDialog.setOnClickListener(object : BoxRewardDialog.OnClickListener {

                    override fun jumpPage(isWithdraw: Boolean) {
                        // Either choice unwinds the activity stack around MainActivity, then opens
                        // withdrawal or switches to tab 2, and closes this screen.
                        StackActivityUtil.getInstance()
                            .popAllExceptCurrent(MainActivity::class.java)
                        if (isWithdraw) {
                            NavigationHelper.openWithdraw(mContext)
                        } else {
                            MyFragmentManager.instance().jumpTab(2)
                        }
                        finish()
                    }

                    override fun close() {

                    }

                    override fun login() {
                        NavigationHelper.openLogin(mContext)
                    }
                })
            } else {
                showToast(data.errorMsg)
            }
        }
    }

    override fun initData() {
        super.initData()
        val vTop: View = binding.vTop
        initBar(vTop, true, false)
        banInput()
        setInviteNumBg()
        setInviteCodeCoin()
    }

    override fun initListen() {
        super.initListen()
        binding.codeToolBar.setOnClickListener(ToolbarView.OnClickListener { onBackPressed() })
        binding.tvSubmit.setOnClickListener {
            // Sends the trimmed code with a fixed first argument; the result comes back through
            // mRewardState.
            viewModel.saveReward("11", code = code)
        }
        binding.editInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Runs on every edit, including the setText calls in banInput once this watcher is
            // attached.
            override fun afterTextChanged(editable: Editable?) {
                changeSendStatus()
            }
        })
    }

    override fun onBackPressed() {
        // After a successful claim, the SettingActivity instance is also popped from the stack
        // before this screen finishes.
        if (isGetReward) {
            StackActivityUtil.getInstance()
                .pop(StackActivityUtil.getInstance().getActivity(SettingActivity::class.java))
        }
        finish()
    }

    /**
     * The bar is instead set up by hand in initData against vTop.
     */
    override fun isInitBar(): Boolean {
        return false
    }

    /**
     * For example, the input "  AB12 " gives "AB12".
     */
    val code: String
        get() = binding.editInput.text.toString().trim()
}
