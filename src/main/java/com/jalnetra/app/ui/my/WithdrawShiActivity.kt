/*
 * Shows the user's coin and diamond balances and a list of cash-out channels, and starts a
 * withdrawal through the selected channel. initData sends two view-model requests and builds the
 * channel adapter, which initListen then uses. The observers in createObserve fill in the
 * balances, pre-select the first channel and set the withdraw button through isWithdraw. withdraw
 * needs both the stored cash-out info JSON and a selected channel. The task and diamond actions
 * both end by switching MyFragmentManager to tab 2.
 */
package com.jalnetra.app.ui.my

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torlanex.mylib.utils.StackActivityUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.CashOutEntity
import com.jalnetra.app.ui.adapter.WithdrawChannelAdapter
import com.jalnetra.app.ui.dialog.DiamondDialog
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView
import org.schabi.newpipe.databinding.ActivityWithdrawShiBinding
import org.schabi.newpipe.databinding.AdapterChannelFooterBinding
import org.schabi.newpipe.ui.NavigationHelper

class WithdrawShiActivity : BaseVMActivity<ActivityWithdrawShiBinding, MyVM>() {

    private lateinit var mAdapter: WithdrawChannelAdapter
    private lateinit var mCashOutInfoGson: String

    override fun isInitBar(): Boolean {
        return false
    }

    override fun createObserve() {
        super.createObserve()

        // Only a successful response with non-null data is kept, serialized to JSON for withdraw
        // to pass on; until then mCashOutInfoGson stays uninitialized.
        viewModel.mCashOutInfoEntity.observe(this) { data ->
            if (data.isSuccess) {
                data.data?.let {
                    mCashOutInfoGson = Gson().toJson(it)
                }
            }
        }

        viewModel.mCashOutEntity.observe(this) { data ->
            hideLoading()
            if (data.isSuccess) {
                setData(data.data?.data)
                // The first channel is marked selected before setList, so the adapter receives it
                // already selected and the button follows its flag; with a null or empty list,
                // item is null and the button is disabled.
                val item = data.data?.items?.firstOrNull()
                item?.isSelected = true
                isWithdraw(item?.is_cash_out == "1")
                mAdapter.setList(data.data?.items)
            }
        }
    }

    override fun initData() {
        super.initData()

        initBar(binding.vTop, true, false)

        viewModel.getCashOutInfo()
        viewModel.getCashOutList("1")

        mAdapter = WithdrawChannelAdapter()
        val footerBinding = AdapterChannelFooterBinding.inflate(LayoutInflater.from(mContext))
        footerBinding.tvRule.text = mContext.resources.getString(R.string.op_withdrawal_instructions_shi_content)
        mAdapter.addFooterView(footerBinding.root)
        // The channel list itself does not scroll
        binding.ryShi.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.ryShi.adapter = mAdapter
    }

    override fun initListen() {
        super.initListen()

        // Tapping the toolbar closes this screen.
        binding.shiToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })

        binding.ivHistory.setOnClickListener {
            NavigationHelper.openWithdrawHistory(mContext)
        }

        binding.tvWithdraw.setOnClickListener {
            withdraw()
        }

        binding.tvShiRegister.setOnClickListener {
            NavigationHelper.openWeb(mContext, "", "https://accounts.binance.com")
        }

        binding.tvDiamondTips.setOnClickListener {
            val dialog = DiamondDialog.newInstance()
            dialog.show(supportFragmentManager, "diamond")
            dialog.setOnDialogClickListener(object : DiamondDialog.OnDialogClickListener {
                override fun onDiamond() {
                    // Choosing diamonds switches to tab 2 and closes this screen.
                    MyFragmentManager.instance().jumpTab(2)
                    finish()
                }
            })
        }

        // Only clicks on cl_bg and tv_task are handled; other child views do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CashOutEntity.Item
            when (view.id) {
                R.id.cl_bg -> {
                    // Selecting a row updates the button from that row's is_cash_out, where only
                    // "1" enables it.
                    mAdapter.setSelected(item)
                    isWithdraw(item.is_cash_out == "1")
                }
                R.id.tv_task -> {
                    // Removes WithdrawActivity from the activity stack as well as closing this
                    // screen, before switching to tab 2.
                    StackActivityUtil.getInstance().pop(StackActivityUtil.getInstance().getActivity(WithdrawActivity::class.java))
                    finish()
                    MyFragmentManager.instance().jumpTab(2)
                }
            }
        }
    }

    private fun withdraw() {
        // With no selected channel or no cash-out info yet, tapping withdraw does nothing.
        if (!::mCashOutInfoGson.isInitialized) return
        mAdapter.getSelected()?.let {
            NavigationHelper.openBank(mContext, -1, it.cash_id, it.name_currency_symbol, mCashOutInfoGson)
        }
    }

    /**
     * Enables or disables the withdraw button and switches its background between the two
     * drawables, so its look matches the state.
     */
    private fun isWithdraw(it: Boolean) {
        binding.tvWithdraw.isEnabled = it
        binding.tvWithdraw.setBackgroundResource(if (it) R.drawable.bg_007_25 else R.drawable.bg_999_25)
    }

    fun setData(data: CashOutEntity.Data?) {
        binding.tvCoin.text = data?.gold_coin_num
        binding.tvDiamond.text = data?.diamonds_num
        // The rate gets a "≈ " prefix and falls back to "0" when data or the rate is null, while
        // the coin and diamond fields are cleared.
        binding.tvCurrency.text = "≈ ${data?.gold_coin_exchange_rate ?: "0"}"
    }
}
