/*
 * Shows welfare task rows with a title, a description, reward amounts, an optional progress bar
 * and an action button whose text, colour and background follow the task status. Tasks with an ad
 * time limit get a one-second countdown that disables the button until it ends. Timers are kept in
 * mTimerMap by task_id. The button's tag holds the task_id, so a timer whose view has been
 * recycled to another row stops writing to it.
 */
package com.jalnetra.app.ui.adapter

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.WelfareEntity
import com.jalnetra.app.util.DateUtil
import java.util.HashMap

class TaskAdapter : BaseQuickAdapter<WelfareEntity.TaskList, BaseViewHolder>(R.layout.adapter_welfare_task) {

    /**
     * Holds the latest countdown for each task_id. An entry is replaced when its task is rebound
     * with a time limit, and onFinish does not remove it.
     */
    private val mTimerMap = HashMap<String, CountDownTimer>();

    init {
        addChildClickViewIds(R.id.iv_task_go)

    }

    /**
     * Status "2" gives the received label and "1" gives the receive label. Any other status falls
     * back to the task's own action text.
     */
    private fun getAction(item: WelfareEntity.TaskList): String {
        return if (item.status == "2") {
            context.resources.getString(R.string.op_received)
        } else if (item.status == "1") {
            context.resources.getString(R.string.op_receive)
        } else {
            item.action
        }
    }

    override fun convert(holder: BaseViewHolder, item: WelfareEntity.TaskList) {
        holder.setText(R.id.tv_task_title, item.title)
                .setText(R.id.tv_task_desc, item.desc)
                .setText(R.id.tv_gold_num, "+" + item.task_rule?.reach_reward?.gold_coin_num)
                .setText(R.id.tv_diamond_num, "+" + item.task_rule?.reach_reward?.diamonds_num)
                .setText(R.id.tv_progress, "" + item.task_rule?.min_num + "/" + item.task_rule?.max_num)
                .setText(R.id.iv_task_go, getAction(item))
                .setTextColor(R.id.iv_task_go, ContextCompat.getColor(context, if (item.status.equals("2")) R.color.color_999 else R.color.color_fff))
                .setBackgroundResource(
                        R.id.iv_task_go, when {
                    // Uses the same status split as getAction, so each of statuses "2", "1" and
                    // any other status gets its own background resource.
                    item.status == "2" -> R.drawable.bg_f5_20
                    item.status == "1" -> R.drawable.bg_ff6a00_20
                    else -> R.drawable.bg_007_20
                }
                )
                .setVisible(R.id.tv_gold_num, !item.task_rule?.reach_reward?.gold_coin_num.isNullOrEmpty())
                .setVisible(R.id.tv_diamond_num, !item.task_rule?.reach_reward?.diamonds_num.isNullOrEmpty())
                .setVisible(R.id.iv_gold, !item.task_rule?.reach_reward?.gold_coin_num.isNullOrEmpty())
                .setVisible(R.id.iv_diamond, !item.task_rule?.reach_reward?.diamonds_num.isNullOrEmpty())

        // The progress text and bar are shown only for task types 3, 4, 7, 8, 14 and 15. For
        // example, min_num 2 and max_num 5 show "2/5" and a bar two fifths full; missing rule
        // numbers fall back to 0.
        val show = item.type.equals("4") || item.type.equals("3") || item.type.equals("8") || item.type.equals("7") || item.type.equals("14") || item.type.equals("15")
        holder.getView<TextView>(R.id.tv_progress).visibility = if (show) View.VISIBLE else View.GONE
        val progressBar = holder.getView<ProgressBar>(R.id.task_progress)
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        progressBar.max = item.task_rule?.max_num?.toInt() ?: 0
        progressBar.progress = item.task_rule?.min_num?.toInt() ?: 0

        // The tag records which task this recycled button now shows, and timer callbacks compare
        // it with their own task_id before touching the view. The button is re-enabled here
        // because openTimer may have disabled it for an earlier item in this holder.
        holder.getView<TextView>(R.id.iv_task_go).tag = item.task_id
        holder.getView<TextView>(R.id.iv_task_go).isEnabled = true
        if (!TextUtils.isEmpty(item.adv_time_limit)) {
            openTimer(item, holder.getView<TextView>(R.id.iv_task_go))
        } else {
            if (mTimerMap[item.task_id] != null) {
                holder.getView<TextView>(R.id.iv_task_go).text = getAction(item)
            }
        }
    }

    private fun openTimer(item: WelfareEntity.TaskList, view: TextView) {

        // adv_time_limit is read as whole seconds. For example, "90" gives a 90000 ms timer
        // ticking every 1000 ms. A value of "0" returns before the button is disabled.
        val advTimeLimit = if (TextUtils.isEmpty(item.adv_time_limit)) 0L else item.adv_time_limit.toLong()

        if (advTimeLimit == 0L) return

        view.isEnabled = false
        val countDownTimer = object : CountDownTimer(advTimeLimit * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (view.tag != item.task_id) return
                // When less than one second remains, the integer division gives 0, so the action
                // text is shown before onFinish re-enables the button.
                if (millisUntilFinished / 1000 > 0) {
                    val formatDate = DateUtil.formatDate(millisUntilFinished, "mm:ss")
                    view.text = formatDate
                } else {
                    view.text = item.action
                }
            }

            override fun onFinish() {
                if (view.tag != item.task_id) return
                view.text = item.action
                view.isEnabled = true
            }

        }
        // The new timer starts first, and then any older timer for the same task is cancelled and
        // replaced. This leaves only the latest timer for each task_id in the map.
        countDownTimer.start()
        // Replace any timer still running for the same task
        val timer = mTimerMap[item.task_id]
        if (timer != null) {
            timer.cancel()
            mTimerMap.remove(item.task_id)
        }
        mTimerMap[item.task_id] = countDownTimer
    }

}
