/*
 * Shows one of three saved-page lists (history, favorites or downloads), chosen by the "type"
 * intent extra and loaded page by page from the view model into a refreshable list. initData reads
 * the type, sets the title and action icon, builds the adapter and requests the first page.
 * createObserve turns each LoadData result into rows, footer state and state-view changes.
 * initListen wires refresh, paging, retry, bulk clearing and favorites edit mode. mAdapter is
 * lateinit, so every handler that touches it must run only after initData has assigned it.
 */
package com.jalnetra.app.ui.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.DataEmptyEvent
import com.jalnetra.app.ui.adapter.HomeMoreAdapter
import com.jalnetra.app.ui.dialog.DeleteTipDialog
import com.jalnetra.app.util.DbUtils
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.ActivityHomeMoreBinding
import org.schabi.newpipe.ui.NavigationHelper

class HomeMoreActivity : BaseVMActivity<ActivityHomeMoreBinding, HomeVM>() {
    /**
     * Read from the intent in initData, then passed to every list request and used by the handle
     * button to pick its action.
     */
    private var mType: String? = null
    lateinit var mAdapter: HomeMoreAdapter

    override fun isInitBar(): Boolean {
        return false
    }

    override fun createObserve() {
        super.createObserve()
        // Success with rows shows the list: page one replaces the rows and later pages append
        // them, so 20 items on page one means setList followed by setFinish when hasNext is true.
        // Success with no rows closes paging and, on page one only, shows the empty view. A
        // failure on page one shows the error view, while a failure on a later page keeps the
        // current rows and only shows a toast.
        viewModel.mMoreList.observe(this, Observer { loadData: LoadData<*> ->
            if (loadData.isSuccess) {
                if (loadData.data != null && (loadData.data as List<*>?)!!.size > 0) {
                    binding.ryMore.stateView.showMain()
                    if (loadData.isFirstPage) {
                        mAdapter.setList(loadData.data as Collection<BrowserEntity>)
                    } else {
                        mAdapter.addData(loadData.data as Collection<BrowserEntity>)
                    }
                    // setFinish leaves load-more open for the next onLoad call, while
                    // setFinishNoMore ends paging.
                    if (loadData.hasNext) {
                        binding.ryMore.setFinish()
                    } else {
                        binding.ryMore.setFinishNoMore()
                    }
                } else {
                    binding.ryMore.setFinishNoMore()
                    // An empty later page keeps the rows already shown; only the footer changes.
                    if (loadData.isFirstPage) {
                        binding.ryMore.stateView.showEmpty()
                        binding.ivHandle.visibility = View.GONE
                    }
                }
            } else {
                binding.ryMore.setFinishNoMore()
                if (loadData.isFirstPage) {
                    binding.ryMore.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        })
        // The event's payload is ignored; any emission resets the screen through emptyState.
        viewModel.mDataEmptyEvent.observe(
            this
        ) { event: DataEmptyEvent? -> this.emptyState() }
    }

    override fun initData() {
        super.initData()
        initBar(binding.vTop, true, false)
        val type = intent.getStringExtra(TYPE)
        this.mType = type
        if (type != null) {
            when (type) {
                HISTORY -> binding.moreToolBar.setTitle(mContext.resources.getString(R.string.op_history))
                FAVORITES -> binding.moreToolBar.setTitle(mContext.resources.getString(R.string.op_favorites))
                DOWNLOAD -> binding.moreToolBar.setTitle(mContext.resources.getString(R.string.op_downloads))
            }
        }
        // Favorites gets an edit-toggle icon, and the other types get a delete icon.
        binding.ivHandle.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (mType == FAVORITES) R.mipmap.ic_favorites_edit else R.mipmap.ic_delete
            )
        )
        mAdapter = HomeMoreAdapter(mType!!)
        binding.ryMore.apply {
            stateView.showLoading()
            recyclerView.apply { adapter=mAdapter; layoutManager=LinearLayoutManager(context); }
        }
        // First, refresh and retry requests pass no page, while onLoad passes the page the list
        // reports.
        viewModel.getBrowserList(mType)
    }

    override fun initListen() {
        super.initListen()
        binding.moreToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })
        binding.ryMore.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
                viewModel.getBrowserList(mType)
            }

            override fun onLoad(page: Int) {
                viewModel.getBrowserList(mType, page)
            }
        })
        binding.ryMore.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                binding.ryMore.stateView.showLoading()
                viewModel.getBrowserList(mType)
            }

            override fun emptyClick() {
            }
        })
        // The button's action depends on mType, and a type outside the three constants does
        // nothing.
        binding.ivHandle.setOnClickListener {
            when (mType) {
                HISTORY -> {
                    val dialog: DeleteTipDialog = DeleteTipDialog.newInstance(
                        mContext.resources.getString(R.string.op_delete_all_history)
                    )
                    dialog.show(supportFragmentManager, "delete")
                    dialog.setOnDialogClickListener(object : DeleteTipDialog.OnDialogClickListener {
                        override fun onSure() {
                            // Each entity the adapter currently holds is removed from the database
                            // before the list is cleared, so only loaded rows are deleted.
                            for (index in mAdapter.data) {
                                DbUtils.get().remove(BrowserEntity::class.java, index)
                            }
                            mAdapter.setList(null)
                            binding.ryMore.stateView.showEmpty()
                            binding.ivHandle.visibility = View.GONE
                        }
                    })
                }

                FAVORITES -> {
                    // Edit mode is flipped first, so the icon and the bottom bar both follow the
                    // new isEdit value.
                    mAdapter.handleEdit(!mAdapter.isEdit)
                    binding.ivHandle.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            if (mAdapter.isEdit) R.mipmap.ic_favorites_exit_edit else R.mipmap.ic_favorites_edit
                        )
                    )
                    binding.clBottom.visibility = if (mAdapter.isEdit) View.VISIBLE else View.GONE
                }

                // Download clears at once without a confirmation dialog, deleting the adapter's
                // rows.
                DOWNLOAD -> {
                    for (index in mAdapter.data) {
                        DbUtils.get().remove(BrowserEntity::class.java, index)
                    }
                    mAdapter.setList(null)
                    binding.ryMore.stateView.showEmpty()
                    binding.ivHandle.visibility = View.GONE
                }
            }
        }
        binding.tvAll.setOnClickListener {
            // The label shows the opposite action, so after selecting all it reads deselect all.
            mAdapter.selectAllItem(!mAdapter.isSelectAll)
            binding.tvAll.text = mContext.resources.getString(
                if (mAdapter.isSelectAll) R.string.op_deselect_all else R.string.op_select_all
            )
        }
        binding.tvDelete.setOnClickListener {
            val dialog = DeleteTipDialog.newInstance(
                mContext.resources.getString(R.string.op_delete_all_favorites)
            )
            dialog.show(supportFragmentManager, "delete")
            dialog.setOnDialogClickListener(object : DeleteTipDialog.OnDialogClickListener {
                override fun onSure() {
                    // checkData runs after removal so that removing the last favorite switches to
                    // the empty layout.
                    mAdapter.removeItem()
                    checkData()
                }
            })
        }

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (!mAdapter.isEdit) {
                val entity: BrowserEntity = adapter.getItem(position) as BrowserEntity
                NavigationHelper.openBrowser(mContext, entity.url)
            }
        }
    }

    fun checkData() {
        // If rows remain, nothing changes.
        if (mAdapter.isEmpty) {
            emptyState()
        }
    }

    /**
     * The icon is reset to its starting image so that a screen left in edit mode does not keep the
     * exit-edit icon. The bottom bar is hidden, but the adapter's edit flag is not changed.
     */
    private fun emptyState() {
        binding.ryMore.stateView.showEmpty()
        binding.ivHandle.visibility = View.GONE
        binding.ivHandle.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (mType == FAVORITES) R.mipmap.ic_favorites_edit else R.mipmap.ic_delete
            )
        )
        binding.clBottom.visibility = View.GONE
    }

    companion object {
        /**
         * TYPE is the intent extra key, and the other three values are matched against mType for
         * the title, icon and button action.
         */
        const val TYPE: String = "type"
        const val HISTORY: String = "History"
        const val FAVORITES: String = "Favorites"
        const val DOWNLOAD: String = "Download"
    }
}
