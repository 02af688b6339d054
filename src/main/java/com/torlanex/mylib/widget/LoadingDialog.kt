/*
 * Shows a modal dialog fragment with a progress spinner and, below it, an optional line of hint
 * text. The chainable setters only store options, and those options are read when the view and the
 * dialog are built, so callers must set them before show. show guards against adding the fragment
 * twice by setting showPending before the transaction. onAttach clears it once the fragment is
 * attached, and from then on isAdded takes over the guard.
 */
package com.torlanex.mylib.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 加载中弹窗：转圈加可选的提示文字
 */
class LoadingDialog : DialogFragment() {
    private var touchOutside = false
    private var canBack = false
    private var hintMsg = ""
    /**
     * True from show until onAttach runs, while the add is queued but isAdded still returns false.
     */
    private var showPending = false

    fun setOnTouchOutside(touchOutside: Boolean): LoadingDialog {
        this.touchOutside = touchOutside
        return this
    }

    fun setonCanBack(canBack: Boolean): LoadingDialog {
        this.canBack = canBack
        return this
    }

    fun setHintMsg(hint: String): LoadingDialog {
        hintMsg = hint
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 20 dp turned into pixels, for example 40 px at a density of 2.0.
        val pad = (20 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            // With an empty hint, the layout holds only the spinner.
            if (hintMsg.isNotEmpty()) addView(TextView(context).apply { text = hintMsg })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attachment means isAdded now covers repeat calls, so the pending flag is no longer
        // needed.
        showPending = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Both options are read once here, so a setter called after the dialog exists has no
            // effect on it.
            setCanceledOnTouchOutside(touchOutside)
            // 返回键不可关闭时吞掉返回键
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK && !canBack }
        }
    }

    /**
     * 同一实例可重复调用，已显示时不再添加
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded || showPending) return
        // Set before super.show because the fragment transaction is committed asynchronously, and
        // isAdded stays false until it runs.
        showPending = true
        super.show(manager, tag)
    }
}
