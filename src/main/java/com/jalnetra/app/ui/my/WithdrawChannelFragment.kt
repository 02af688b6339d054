/*
 * Loads a list of cash-out channels through MyVM, shows it in a list with a withdrawal
 * instructions footer, and reports the chosen channel to the hosting WithdrawActivity. initData
 * reads the pos, type and channel_id arguments and makes the first request. createObserve applies
 * each result, marks the remembered selection, and requests again with the same arguments when the
 * view model signals a refresh. Tapping a row updates mSelectPos and the adapter selection, then
 * tells the activity whether that channel can withdraw. The activity can read the data and the
 * current selection through getCashOutData and getItem.
 */
package com.jalnetra.app.ui.my

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.CashOutEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.RefreshEvent
import com.jalnetra.app.ui.adapter.WithdrawChannelAdapter
import org.schabi.newpipe.databinding.AdapterChannelFooterBinding
import org.schabi.newpipe.databinding.FragmentWithdrawChannelBinding

class WithdrawChannelFragment : BaseVMFragment<FragmentWithdrawChannelBinding, MyVM>(){
    private var mAdapter: WithdrawChannelAdapter?= null
    private var mChannelId: String?= null
    private var mType: String? = null
    /**
     * Tab position from the arguments; the observer pushes the default selection and data to the
     * activity only when this is 0.
     */
    private var mPos = 0
    private var mCashOutEntity: CashOutEntity? = null
    /**
     * Index of the selected row, kept across refreshes so the same row stays selected.
     */
    private var mSelectPos: Int = 0

    override fun createObserve() {
        viewModel.mCashOutEntity.observe(this){
            if (it.isSuccess){
                binding.ryChannel.visibility = View.VISIBLE
                mCashOutEntity = it.data
                // Only a non-null empty list sets this to true. A null items list leaves it false,
                // and the safe calls below then yield a null item.
                var isEmpty = false
                if (it.data?.items != null){
                    if (it.data?.items!!.size == 0){
                        isEmpty = true
                    }
                }
                if (!isEmpty){
                    // Example: if mSelectPos is 3 and a refresh returns 2 items, it falls back to
                    // 0, so get stays in range.
                    if (mSelectPos >= (it.data?.items?.size ?: 0)) mSelectPos = 0
                    val item = it.data?.items?.get(mSelectPos)
                    // The flag is set on the data before setList, so the adapter draws this row as
                    // selected.
                    item?.isSelected = true
                    //保存默认选项
                    if (mPos == 0 && activity != null){
                        if (activity is WithdrawActivity){
                            isWithdraw(item)
                            (activity as WithdrawActivity).setData(mCashOutEntity?.data)
                        }
                    }
                }
                // This runs for every successful result, including an empty list.
                mAdapter ?.setList(it.data?.items)
            }
        }

        viewModel.mRefreshState.observe(this){
            if (it.isRefresh){
                viewModel.getCashOutList(mType,mChannelId)
            }
        }
    }

    override fun initData() {
        mAdapter = WithdrawChannelAdapter()
        //提现说明
        val footerBinding = AdapterChannelFooterBinding.inflate(LayoutInflater.from(mContext))
        footerBinding.tvRule.text = mContext.resources.getString(R.string.op_withdrawal_instructions_content)
        mAdapter ?.addFooterView(footerBinding.root)
        // The list cannot scroll vertically by itself.
        binding.ryChannel.layoutManager = object : LinearLayoutManager(mContext){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.ryChannel.adapter = mAdapter
        // These must be read before the request below, because getCashOutList uses mType and
        // mChannelId. Missing arguments give pos 0 and null strings.
        mPos = arguments?.getInt("pos") ?: 0
        mType = arguments?.getString("type")
        mChannelId = arguments?.getString("channel_id")
        viewModel.getCashOutList(mType,mChannelId)
    }
    // 判断当前渠道是否提现
    fun isWithdraw(item: CashOutEntity.Item?){
        // The activity gets true only when is_cash_out equals "1"; a null item or field gives
        // false. Nothing happens unless the host is a WithdrawActivity.
        if (activity != null){
            if (activity is WithdrawActivity){
                (activity as WithdrawActivity).isWithdraw(item?.is_cash_out.equals("1"))
            }
        }
    }
    //提现数据
    fun getCashOutData(): CashOutEntity.Data?{
        return mCashOutEntity?.data
    }
    //当前选中渠道
    fun getItem(): CashOutEntity.Item?{
        // The selection comes from the adapter, not from mSelectPos.
        return mAdapter?.getSelected()
    }
    //结束当前页面
    private fun finishPage(){
        if (activity != null){
            if (activity is WithdrawActivity){
                (activity as WithdrawActivity).finishPage()
            }
        }
    }

    override fun initListen() {
        mAdapter ?.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row is cast to CashOutEntity.Item, so the adapter data must hold only that
                // type.
                val item = adapter.data[position] as CashOutEntity.Item
                when(view.id){
                    R.id.cl_bg -> {
                        mSelectPos = position
                        mAdapter ?.setSelected(item)
                        //判断是否需要提现
                        isWithdraw(item)
                    }
                    R.id.tv_task -> {
                        // Tapping this view closes the host page instead of selecting the row.
                        finishPage()
                    }
                }
            }

        })
    }
}
