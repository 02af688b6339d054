/*
 * Shows a paged, refreshable list of bill records, with a header of income totals and a withdraw
 * entry above it and a fixed footer below it. initData builds the adapter, shows the loading state
 * and requests page 1. Refresh and retry request page 1 again, and load-more requests the page
 * number the list passes in. The mBillList observer replaces the rows for a first page and appends
 * them for later pages, then sets the list's finish state. mBillData fills in the header figures.
 */
package com.jalnetra.app.ui.my

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.ui.adapter.BillAdapter
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick

import org.schabi.newpipe.databinding.ActivityBillBinding
import org.schabi.newpipe.databinding.AdapterBillFooterBinding
import org.schabi.newpipe.databinding.AdapterBillHeaderBinding
import org.schabi.newpipe.ui.NavigationHelper

class BillActivity : BaseVMActivity<ActivityBillBinding, MyVM>() {

    /**
     * Later pages are appended to it, so it holds every row loaded since the last first-page
     * result.
     */
    private lateinit var mAdapter: BillAdapter
    /**
     * Inflated in initData and read by the mBillData observer and the withdraw click listener;
     * because it is lateinit, any read before initData assigns it throws.
     */
    private lateinit var mHeaderBinding: AdapterBillHeaderBinding


    /**
     * Returns false; initData calls initBar on binding.vTop itself.
     */
    override fun isInitBar(): Boolean {
        return false
    }


    override fun createObserve() {
        super.createObserve()
        viewModel.mBillList.observe(this, Observer {
            if (it.isSuccess){
                // A success with a null or empty list takes the else branch and is treated as the
                // end of paging.
                if (it.data!=null && it.data!!.size>0){
                    binding.ryBill.stateView.showMain()
                    // For example, page 1 with three rows and hasNext false calls setList and then
                    // setFinishNoMore; a later page with two rows and hasNext true is appended and
                    // then setFinish is called.
                    if (it.isFirstPage){
                        mAdapter.setList(it.data)
                    }else{
                        mAdapter.addData(it.data!!)
                    }
                    if (it.hasNext){
                        binding.ryBill.setFinish()
                    }else{
                        binding.ryBill.setFinishNoMore()
                    }
                }else{
                    // An empty later page only stops paging; the rows and the main state already
                    // on screen stay as they are.
                    binding.ryBill.setFinishNoMore()
                    if (it.isFirstPage){
                        binding.ryBill.stateView.showEmpty()
                    }
                }
            }else{
                // A failure always stops paging: on page 1 the error view replaces the list, and
                // on later pages the rows stay and a toast is shown.
                binding.ryBill.setFinishNoMore()
                if (it.isFirstPage){
                    binding.ryBill.stateView.showError()
                }else{
                    showToast(R.string.op_error)
                }
            }
        })

        viewModel.mBillData.observe(this, Observer {
            if (it.isSuccess){
                // Each value passes through CommonUtils.getCoinAuto and is null when data is null;
                // a failed result leaves the header unchanged.
                mHeaderBinding.tvCoin.text = CommonUtils.getCoinAuto(it.data?.grand_total_income)
                mHeaderBinding.tvProfit.text = CommonUtils.getCoinAuto(it.data?.daily_income)
                mHeaderBinding.tvAllProfit.text = CommonUtils.getCoinAuto(it.data?.cumulative_income)
            }
        })
    }

    override fun initData() {
        super.initData()
        initBar(binding.vTop,true,false)
        mHeaderBinding = AdapterBillHeaderBinding.inflate(LayoutInflater.from(mContext))
        mAdapter = BillAdapter()
        mAdapter.addHeaderView(mHeaderBinding.root)
        mAdapter.addFooterView(AdapterBillFooterBinding.inflate(LayoutInflater.from(mContext)).root)
        // The mBillList observer later replaces this loading view with the main, empty or error
        // view.
        binding.ryBill.stateView.showLoading()
        binding.ryBill.recyclerView.layoutManager = LinearLayoutManager(binding.ryBill.recyclerView.context)
        binding.ryBill.recyclerView.adapter = mAdapter
        viewModel.getBillList(1)
        val withdrawEnable = AdCtrlUtil.getFunctionAble("cash_out_page")
        // The withdraw entry is visible only when both the region check and the cash_out_page
        // switch pass; INVISIBLE still keeps its space in the header.
        mHeaderBinding.llWithdraw.visibility = if (UserUtils().isValidRegion() && withdrawEnable) View.VISIBLE else View.INVISIBLE
    }

    override fun initListen() {
        super.initListen()
        binding.billToolBar.setOnClickListener(ToolbarView.OnClickListener {
            finish()
        })
        binding.ryBill.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener{
            override fun onLoad(page: Int) {
                viewModel.getBillList(page)
            }

            override fun onRefresh() {
                viewModel.getBillList(1)
            }

        })
        binding.ryBill.stateView.setStateViewClick(object :StateViewClick{
            override fun emptyClick() {

            }

            // Shows loading again, because only a first-page result replaces the error or empty
            // view.
            override fun retryClick() {
                binding.ryBill.stateView.showLoading()
                viewModel.getBillList(1)
            }

        })
        mHeaderBinding.llWithdraw.setOnClickListener {
            NavigationHelper.openWithdraw(mContext)
        }
    }
}
