/*
 * Shows the saved browser windows in a two-column grid and lets the user open, add or delete them.
 * initData loads every stored WindowEntity through WindowUtils into the adapter and sets the add
 * button's state. The click listeners change the stored windows through WindowUtils and send
 * WindowEvent(true) after adds and deletes. When the current window is removed, or no windows
 * remain, they hand the BrowserActivity from StackActivityUtil to pop. WindowUtils().windowId
 * holds the current window that these branches compare against and update.
 */
package com.jalnetra.app.ui.web

import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.torlanex.mylib.utils.StackActivityUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.WindowEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.WindowEvent
import com.jalnetra.app.ui.adapter.WindowAdapter
import com.jalnetra.app.ui.home.HomeVM
import com.jalnetra.app.util.WindowUtils
import com.jalnetra.app.widget.ToolbarView

import org.schabi.newpipe.databinding.ActivityBrowserWindowBinding
import org.schabi.newpipe.ui.NavigationHelper

/**
 * 窗口
 */
class BrowserWindowActivity: BaseVMActivity<ActivityBrowserWindowBinding, HomeVM>() {
    /**
     * Set in initData, which must run before the listeners or onResume touch it; earlier access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: WindowAdapter

    override fun initData() {
        super.initData()
        initBar(binding.vTop, true, false)
        mAdapter = WindowAdapter()

        binding.ryWindow.layoutManager = GridLayoutManager(mContext, 2)
        binding.ryWindow.adapter = mAdapter

        val allData = WindowUtils().queryAll()
        mAdapter.setList(allData)

        // The add button's state depends on how many windows were loaded.
        isAddWindow(allData)
    }

    override fun initListen() {
        super.initListen()
        binding.windowToolBar.setOnClickListener(object : ToolbarView.OnClickListener {
            override fun itemBackClick() {
                finish()
            }
        })

        //添加
        binding.ivWindowAdd.setOnClickListener {
            // Stores a new window, tells listeners, opens the browser on the default page and
            // closes this screen.
            WindowUtils().insert()
            EventUtil().sendWindowEvent(WindowEvent(true))
            NavigationHelper.openBrowser(mContext, "https://www.google.com/")

            finish()
        }

        //删除
        binding.ivWindowDel.setOnClickListener {
            WindowUtils().removeAll()
            mAdapter.setList(null)
            finishPage()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as WindowEntity
            when (view.id) {
                R.id.iv_bg -> {
                    // The "home" entry opens no page: the BrowserActivity on the stack is popped
                    // and this screen closes.
                    if (item.url == "home") {
                        StackActivityUtil.getInstance()
                            .pop(StackActivityUtil.getInstance().getActivity(BrowserActivity::class.java))
                        finish()
                    } else if (StackActivityUtil.getInstance().getActivity(BrowserActivity::class.java) != null) {
                        // If the browser is still open and the tapped window is already current,
                        // closing this screen is enough; otherwise the window's url is opened,
                        // with an empty url falling back to the default page.
                        if (item.id == WindowUtils().windowId) {
                            finish()
                        } else {
                            NavigationHelper.openBrowser(mContext, if (TextUtils.isEmpty(item.url)) "https://www.google.com/" else item.url)
                        }
                    } else {
                        NavigationHelper.openBrowser(mContext, if (TextUtils.isEmpty(item.url)) "https://www.google.com/" else item.url)
                    }

                    // Every tap, including on "home", makes the tapped window the current one.
                    WindowUtils().windowId = item.id
                }
                R.id.iv_window_del -> {
                    // Removing from the adapter first means data.size counts only the remaining
                    // windows, so 0 means the last one was deleted.
                    adapter.removeAt(position)
                    WindowUtils().remove(item)
                    if (adapter.data.size == 0) {
                        finishPage()
                        return@setOnItemChildClickListener
                    } else {
                        // Deleting the current window makes the first remaining item current and
                        // pops the browser page that was showing the deleted one.
                        if (item.id == WindowUtils().windowId) {
                            if (adapter.data.size > 0) {
                                val data = adapter.getItem(0) as WindowEntity
                                WindowUtils().windowId = data.id
                                StackActivityUtil.getInstance()
                                    .pop(StackActivityUtil.getInstance().getActivity(BrowserActivity::class.java))
                            }
                        }
                    }

                    EventUtil().sendWindowEvent(WindowEvent(true))

                    // Re-checks the limit, so at 15 windows deleting one leaves 14 and enables
                    // adding again.
                    isAddWindow(mAdapter.data)
                }
                else -> { }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row when the screen returns to the foreground.
        mAdapter.notifyDataSetChanged()
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun isInitBar(): Boolean {
        return false
    }

    /**
     * Used once no windows remain: it notifies listeners, pops the browser page and closes this
     * screen.
     */
    private fun finishPage() {
        EventUtil().sendWindowEvent(WindowEvent(true))
        StackActivityUtil.getInstance().pop(StackActivityUtil.getInstance().getActivity(BrowserActivity::class.java))
        finish()
    }

    private fun isAddWindow(allData: List<WindowEntity>? ) {
        // A null list counts as 0 windows; adding is allowed only below 15, so at exactly 15 the
        // button is disabled and shows the no-add icon.
        val isAdd = (allData?.size ?: 0) < 15

        binding.ivWindowAdd.isEnabled = isAdd
        binding.ivWindowAdd.setImageDrawable(ContextCompat.getDrawable(mContext,
            if (isAdd) R.mipmap.ic_window_add else R.mipmap.ic_window_add_no))
    }
}
