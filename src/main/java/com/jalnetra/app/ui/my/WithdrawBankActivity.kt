/*
 * Runs a withdrawal form for one cash-out channel. initData reads the balance, cash id, channel
 * position and a JSON CashOutInfoEntity from the intent, picks the channel and requests its
 * account fields from the view model. A successful response shows the form, builds the adapter and
 * sets the submit button, which the adapter then updates through its listener. Submit merges the
 * adapter's field map with the channel and cash ids and calls addCashOut. On success the screen
 * records the withdrawal, closes, opens the withdrawal history and posts a refresh event.
 */
package com.jalnetra.app.ui.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.CashOutInfoEntity
import com.jalnetra.app.bean.WithdrawalAccountInfoEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.RefreshEvent
import com.jalnetra.app.ui.adapter.WithdrawAccountInfoAdapter
import com.jalnetra.app.util.KeyboardHelper
import com.jalnetra.app.widget.ToolbarView
import org.schabi.newpipe.databinding.ActivityWithdrawBankBinding
import org.schabi.newpipe.ui.NavigationHelper

/**
 * 银行卡提现
 */
class WithdrawBankActivity : BaseVMActivity<ActivityWithdrawBankBinding, MyVM>() {
    override fun createObserve() {
        viewModel.mAccountInfoEntity.observe(this) {
            if (it.isSuccess) {
                binding.ryWithdrawInfo.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.includeRule.root.visibility = View.VISIBLE

                // A null payload makes both status checks false, so the submit button starts
                // disabled.
                initAdapter(it.data as WithdrawalAccountInfoEntity?)
                changeState((it.data as WithdrawalAccountInfoEntity?)?.status == 1)
            } else {
                showToast(it.errorMsg)
            }
        }
        viewModel.mAddCashOutEntity.observe(this) {
            if (it.isSuccess) {
                // Keeps a persisted count of successful withdrawals, incremented once per success
                // before the screen closes.
                val withdrawCount = MMKVUtil.decodeInt("withdraw_count")
                MMKVUtil.encode("withdraw_count", withdrawCount + 1)

                showToast(R.string.op_submit_success)
                //关闭软键盘
                KeyboardHelper.closeKeyboard(binding.tvBalance)
                // The history screen is opened after finish, so back navigation from history skips
                // this form.
                finish()
                NavigationHelper.openWithdrawHistory(mContext)
                EventUtil().sendRefreshEvent(RefreshEvent(true))
            } else showToast(it.errorMsg)
        }
    }

    /**
     * Keeps the enabled state and background in step, so a disabled button also looks disabled.
     */
    private fun changeState(isOk: Boolean) {
        binding.tvSubmit.isEnabled = isOk
        binding.tvSubmit.setBackgroundResource(if (isOk) R.drawable.bg_007_20 else R.drawable.bg_999_20)
    }

    override fun isInitBar() = false

    private lateinit var mWithdrawAccountInfoAdapter: WithdrawAccountInfoAdapter
    override fun initData() {
        initBar(binding.vTop, true, false)
        binding.tvBalance.text = intent.getStringExtra(cash_balance)
        mCashId = intent.getStringExtra(cash_id)
        mCashOutInfo = Gson().fromJson(
            intent.getStringExtra(cashOutInfoGson), CashOutInfoEntity::class.java
        )
        // The position indexes cash_channel. For example, position 5 with three channels gives a
        // null channel, so the title falls back to the literal and the request goes out with an
        // empty channel id.
        val position = intent.getIntExtra(channel_pos, 0)
        val cashChannel = mCashOutInfo.cash_channel
        if (cashChannel != null) {
            mChannel =
                if (position in 0 until cashChannel.size) cashChannel[position] else null
            binding.bankToolBar.setTitle(mChannel?.name ?: "SHIB")
            //获取银行账户信息格式
            viewModel.getWithdrawalAccountInfo(mChannel?.channel_id ?: "")

            //拾币的渠道
            if (mChannel?.channel_id.equals("7")) {
                binding.clShi.visibility = View.VISIBLE
                binding.includeRule.tvRule.text =
                    mContext.resources.getString(R.string.op_withdrawal_instructions_shi_content)
            }
        }
    }


    override fun initListen() {
        // Any toolbar click closes the form.
        binding.bankToolBar.setOnClickListener(ToolbarView.OnClickListener {
            finish()
        })

        binding.tvSubmit.setOnClickListener {
            val channelId = mChannel?.channel_id ?: ""
            // mWithdrawAccountInfoAdapter is lateinit and only built after a successful
            // account-info response, so this click depends on that response having arrived first.
            val kvMap = mWithdrawAccountInfoAdapter.getKvMap()
            // Adds the ids to the adapter's map, using empty strings when no channel or cash id
            // was found.
            kvMap["channel_id"] = channelId
            kvMap["cash_id"] = mCashId ?: ""
            viewModel.addCashOut(kvMap)
        }

        binding.tvShiRegister.setOnClickListener {
            NavigationHelper.openWeb(
                mContext,
                "",
                "https://accounts.binance.com"
            )
        }

        binding.tvShiVideo.setOnClickListener {
            NavigationHelper.openWeb(
                mContext,
                "",
                "https://fast.wistia.net/embed/iframe/1l7pwhijgc"
            )
        }

        binding.tvShiFont.setOnClickListener {
            NavigationHelper.openWeb(
                mContext,
                "",
                "https://www.binance.com/id/support/faq/c92c2a2daf5a457cb1adc08c4ad8315c"
            )
        }


    }


    private fun initAdapter(accountInfoEntity: WithdrawalAccountInfoEntity?) {
        //初始化适配器
        mWithdrawAccountInfoAdapter =
            WithdrawAccountInfoAdapter(accountInfoEntity?.status == 0)
        // Vertical scrolling is disabled so the enclosing scroll view does all the scrolling.
        binding.ryWithdrawInfo.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.ryWithdrawInfo.adapter = mWithdrawAccountInfoAdapter
        // Each successful response builds a new adapter and list, replacing the previous one.
        mWithdrawAccountInfoAdapter.setList(accountInfoEntity?.items)

        mWithdrawAccountInfoAdapter.setOnChangeStateListener(object :
            WithdrawAccountInfoAdapter.OnChangeStateListener {
            override fun checkSubmit(isCanCommit: Boolean) {
                changeState(isCanCommit) //用户的提交状态
            }

            // Returns the outer scroll view to the top when the adapter asks for it.
            override fun scrollTop() {
                binding.scroll.scrollTo(0, 0)
            }
        })
    }

    private var mChannel: CashOutInfoEntity.CashChannel? = null

    /**
     * Intent extra keys that the launching screen must use to pass data to this activity.
     */
    companion object {
        const val cash_id = "cash_id"
        const val cash_balance = "cash_balance"

        const val channel_pos = "channel_pos"
        const val cashOutInfoGson = "cashOutInfoGson"
    }

    private var mCashId: String? = null
    private lateinit var mCashOutInfo: CashOutInfoEntity

}
