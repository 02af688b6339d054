/*
 * Renders withdrawal-account form fields, each either a text entry (type 1) or an option picker
 * backed by a nested WithdrawBankAdapter (type 2), and stores each answer in the item's
 * form_value. Typing or binding updates these values. checkSubmit tells the listener whether every
 * field is filled. getKvMap turns the collected answers into a form_field-to-value map,
 * RSA-encrypting the flagged ones. Picking an option also recomputes which rows show their input
 * tips, then asks the listener to scroll to the top. Callbacks are dropped until
 * setOnChangeStateListener supplies a listener.
 */
package com.jalnetra.app.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.WithdrawalAccountInfoEntity
import com.jalnetra.app.util.RsaUtils

import java.util.HashMap

/**
 * When isInput is false, every bind makes the text field read-only and overwrites form_value with
 * input_name.
 */
class WithdrawAccountInfoAdapter(private val isInput: Boolean) :
    BaseQuickAdapter<WithdrawalAccountInfoEntity.Item, BaseViewHolder>(
        R.layout.adapter_withraw_account_info,
        null
    ) {
    private var mOnChangeStateListener: OnChangeStateListener? = null

    /**
     * Stops at the first empty or null form_value and reports false. An empty data list reports
     * true.
     */
    fun checkSubmit() {
        for (item: WithdrawalAccountInfoEntity.Item in data) {
            if (TextUtils.isEmpty(item.form_value)) {
                mOnChangeStateListener?.checkSubmit(false)
                return
            }
        }
        mOnChangeStateListener?.checkSubmit(true)
    }

    /**
     * Shows the option's name, stores its type_id as the field's answer and makes it the only
     * selected row in the nested list.
     */
    private fun setInfo(
        view: TextView,
        adapter: WithdrawBankAdapter,
        list: WithdrawalAccountInfoEntity.Item.ItemList,
        item: WithdrawalAccountInfoEntity.Item
    ) {
        view.text = list.name
        item.form_value = list.type_id
        adapter.setSelected(list)
    }

    /**
     * Any nonzero is_encrypt encrypts the value. Items sharing a form_field keep only the later
     * value, because put overwrites.
     */
    fun getKvMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (item: WithdrawalAccountInfoEntity.Item in data) {
            val key = item.form_field
            var value = item.form_value
            if (item.is_encrypt != 0) {
                value = RsaUtils.encryptString(value)
            }
            map.put(key, value)
        }
        return map
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawalAccountInfoEntity.Item) {
        holder.setText(R.id.tv_title, item.name)//标题
        val tvInputTips = holder.getView<TextView>(R.id.tv_input_tips)//显示描述
        val etName = holder.getView<EditText>(R.id.et_name)
        val clChose = holder.getView<ConstraintLayout>(R.id.cl_chose)//选择描述栏目
        val ivExpend = holder.getView<ImageView>(R.id.iv_expend)
        val tvName = holder.getView<TextView>(R.id.tv_name)//展示选择名字
        val ryList = holder.getView<RecyclerView>(R.id.ry_list)

        // This runs on every bind, so any typed value is replaced by input_name again.
        if (!isInput) {
            etName.isFocusable = false
            etName.isFocusableInTouchMode = false
            item.form_value = item.input_name
        }
        // Types other than 1 and 2 get no setup here, and the lines at the end hide both the text
        // field and the chooser for them.
        when (item.type) {
            1 -> {
                etName.hint = item.input_name
                tvInputTips.text = item.input_tips
                if (!TextUtils.isEmpty(item.input_tips)) {
                    tvInputTips.visibility = View.VISIBLE
                }
            }
            2 -> {
                val adapter = WithdrawBankAdapter()
                ryList.layoutManager = LinearLayoutManager(ryList.context)
                ryList.adapter = adapter;
                adapter.setList(item.list)

                // An empty or null list returns from convert, which skips the chooser toggle, the
                // text watcher and the visibility settings below for this row.
                val list = item.list
                if (list.isNullOrEmpty()) {
                    return;
                }
                var isSelected = false
                // A match with selected_id locks the choice: the chooser is disabled and the arrow
                // hidden. Without a match, the first option is preselected and the chooser stays
                // usable.
                for (i in list) {
                    if (i?.type_id == item.selected_id) {
                        isSelected = true
                        clChose.isEnabled = false
                        setInfo(tvName, adapter, i, item)
                        ivExpend.visibility = View.GONE
                        break
                    }
                }
                if (!isSelected) {
                    setInfo(tvName, adapter, list[0], item)
                }
                // The tips flag is recomputed for every row: tips show only when the picked
                // type_id is "2" and that row has input_tips. For a row that is not currently
                // bound, getViewByPosition can return null, so only its flag changes.
                adapter.setOnItemClickListener { baseAdapter, _, position ->
                    ryList.visibility = View.GONE
                    val bean = baseAdapter.getItem(position) as WithdrawalAccountInfoEntity.Item.ItemList
                    val infoList = data
                    for (info in infoList) {
                        val textView = getViewByPosition(
                            getItemPosition(info),
                            R.id.tv_input_tips
                        )
                        info.isIs_show_input_tips =
                            "2" == bean.type_id && !TextUtils.isEmpty(info.input_tips)
                        textView?.visibility =
                            if (info.isIs_show_input_tips) View.VISIBLE else View.GONE
                    }
                    setInfo(tvName, adapter, bean, item)

                    mOnChangeStateListener?.scrollTop()

                }
            }
        }

        // Tapping the header toggles the option list and resets it to the first option.
        clChose.setOnClickListener {
            ryList.visibility =
                if (ryList.visibility == View.VISIBLE) View.GONE else View.VISIBLE;
            ryList.scrollToPosition(0)
        }

        (etName.getTag(R.id.et_name) as? TextWatcher)?.let { etName.removeTextChangedListener(it) }
        // The line above removes the watcher left on this recycled EditText, and the new one is
        // tagged after adding. Without this, edits would also write into an item bound earlier.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit stores the full text and re-runs checkSubmit, so the listener sees the
            // submit state after every keystroke.
            override fun afterTextChanged(s: Editable?) {
                item.form_value = s.toString()
                checkSubmit()
            }
        }
        etName.addTextChangedListener(watcher)
        etName.setTag(R.id.et_name, watcher)

        // Exactly one of the text field and the chooser shows, chosen by type.
        etName.visibility = if (item.type == 1) View.VISIBLE else View.GONE
        clChose.visibility = if (item.type == 2) View.VISIBLE else View.GONE

    }

    fun setOnChangeStateListener(listener: OnChangeStateListener?) {
        this.mOnChangeStateListener = listener
    }

    /**
     * The host receives the submit state and requests to scroll to the top.
     */
    interface OnChangeStateListener {
        fun checkSubmit(canSubmit: Boolean)
        fun scrollTop()
    }

}
