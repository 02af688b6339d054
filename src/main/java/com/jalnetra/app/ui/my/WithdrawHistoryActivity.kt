/*
 * Shows a paged withdrawal history list under a header that holds withdrawal totals. initData
 * builds the header and adapter, shows loading and requests page 1. Pull-to-refresh and error
 * retry reload page 1, and load-more requests the page number supplied by RefreshRecyclerView. Two
 * LiveData streams feed the screen: mCashOutHistoryData fills the header totals, and
 * mCashOutHistory fills the list and chooses which state view to show. Opening the screen may also
 * show a CommentDialog once, based on a stored counter.
 */
package com.jalnetra.app.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.CashOutHistoryEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.ui.adapter.WithdrawHistoryAdapter
import com.jalnetra.app.ui.dialog.CommentDialog
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.ActivityWithdrawHistoryBinding
import org.schabi.newpipe.databinding.AdapterWithdrawHistoryHeaderBinding

class WithdrawHistoryActivity: BaseVMActivity<ActivityWithdrawHistoryBinding, MyVM>() {
    private lateinit var mAdapter: WithdrawHistoryAdapter
    private lateinit var mHeaderBinding: AdapterWithdrawHistoryHeaderBinding
    /**
     * Returning false goes with the explicit initBar call on binding.vTop in initData.
     */
    override fun isInitBar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        initBar(binding.vTop,true,false)
        // 头部
        mHeaderBinding = AdapterWithdrawHistoryHeaderBinding.inflate(LayoutInflater.from(mContext))
        mAdapter = WithdrawHistoryAdapter()
        mAdapter.addHeaderView(mHeaderBinding.root)
        binding.ryHistory.stateView.showLoading()
        binding.ryHistory.recyclerView.layoutManager = LinearLayoutManager(binding.ryHistory.recyclerView.context)
        binding.ryHistory.recyclerView.adapter = mAdapter
        viewModel.getCashOutRecordList(1)
        // The header shows "0" until mCashOutHistoryData delivers totals.
        mHeaderBinding.tvBalance.text = "0"
        // A stored flag decides whether the second total and its title appear. INVISIBLE keeps
        // their layout space.
        val showShiAndB = MMKVUtil.decodeBoolean("is_show_shi_b", false)
        mHeaderBinding.tvShiTitle.visibility = if (showShiAndB){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
        mHeaderBinding.tvShi.visibility = if (showShiAndB){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
        mHeaderBinding.tvShi.text = "0"
        showCommentDialog()
    }

    override fun initListen() {
        super.initListen()
        binding.historyToolBar.setOnClickListener(ToolbarView.OnClickListener {
            finish()
        })
        binding.ryHistory.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener{
            override fun onRefresh() {
                viewModel.getCashOutRecordList(1)
            }

            // The page number is supplied by RefreshRecyclerView.
            override fun onLoad(page: Int) {
                viewModel.getCashOutRecordList(page)
            }

        })
        binding.ryHistory.stateView.setStateViewClick(object : StateViewClick{
            override fun retryClick() {
                binding.ryHistory.stateView.showLoading()
                viewModel.getCashOutRecordList(1)
            }

            // Tapping the empty view does nothing.
            override fun emptyClick() {

            }

        })
    }

    override fun createObserve() {
        super.createObserve()
        viewModel.mCashOutHistoryData.observe(this){
            if (it.isSuccess){
                // Totals change only on success, so a failed result keeps the values shown before.
                mHeaderBinding.tvBalance.text = it.data?.cash_out_amount
                mHeaderBinding.tvShi.text = it.data?.shib_amount
            }
        }

        viewModel.mCashOutHistory.observe(this){
            if (it.isSuccess){
                // For a non-empty page, the first page replaces the list and later pages are
                // appended.
                if (it.data != null && it.data!!.size > 0){
                    binding.ryHistory.stateView.showMain()
                    if (it.isFirstPage){
                        mAdapter.setList(it.data)
                    }else{
                        mAdapter.addData(it.data!!)
                    }

                    // hasNext chooses between allowing further loads and marking the end.
                    if (it.hasNext){
                        binding.ryHistory.setFinish()
                    }else{
                        binding.ryHistory.setFinishNoMore()
                    }
                }else{
                    // An empty page stops loading. Only an empty first page shows the empty view;
                    // for a later page the rows already shown stay.
                    binding.ryHistory.setFinishNoMore()
                    if (it.isFirstPage){
                        binding.ryHistory.stateView.showEmpty()
                    }
                }
            }else{
                // On failure, the first page shows the error view, whose retry reloads page 1. A
                // later page only shows a toast and keeps the list.
                binding.ryHistory.setFinishNoMore()
                if (it.isFirstPage){
                    binding.ryHistory.stateView.showError()
                }else{
                    showToast(R.string.op_error)
                }
            }
        }
    }

    private fun showCommentDialog() {
        // The dialog appears only when the stored value is exactly 1, and the value is then stored
        // as 2. Later visits skip the dialog unless the value becomes 1 again; for example, 0 or 2
        // shows nothing.
        val number = MMKVUtil.decodeInt("withdraw_count")
        if (number == 1) {
            // The check avoids showing a dialog on an activity that is already finishing.
            if (!isFinishing) {
                MMKVUtil.encode("withdraw_count", number + 1)
                val myDialog = CommentDialog()
                val bundle = Bundle()
                // The dialog receives an empty Bundle as its arguments.
                myDialog.arguments = bundle
                myDialog.show(supportFragmentManager, "comment")
            }
        }
    }
}
