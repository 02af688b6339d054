/*
 * Shows a mixed list of reward tasks and native ad slots, choosing each layout by the entity's
 * item type: 2 for a task row and 1 for an ad row. convert dispatches on the holder's view type to
 * fillInteractiveData or fillNativeData. Task rows pick the gold and diamond rewards out of the
 * entity's reward list by type code, and hide any reward that has no match. Taps on the task
 * button reach the child click listener.
 */
package com.jalnetra.app.ui.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.InteractiveAdEntity
import com.jalnetra.app.bean.Reward
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.GlideUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.widget.admob.IMediumNativeAdView

class MoreTaskAdapter(data: MutableList<InteractiveAdEntity>) :
    BaseMultiItemQuickAdapter<InteractiveAdEntity, BaseViewHolder>(data) {

    init {
        // Each entity's item type must be one of these two codes for convert to fill its row.
        addItemType(2, R.layout.adapter_interactive_task)
        addItemType(1, R.layout.adapter_nativead)
        addChildClickViewIds(R.id.iv_task_go)
    }

    private fun fillInteractiveData(entity: InteractiveAdEntity, holder: BaseViewHolder) {
        // Reward code "1" fills the gold slot and "2" the diamond slot; a missing reward becomes
        // an empty string, which later hides both its number and its icon.
        val gold = getValueByType("1", entity.rewards)
        val goldNum: String = if (gold == null) "" else (gold.reward_value)
        val diamond = getValueByType("2", entity.rewards)
        val diamondNum: String = if (diamond == null) "" else (diamond.reward_value)
        val tv = holder.getView<TextView>(R.id.tv_task_title)
        // The title gets a progress suffix: a title "Watch" with min_num 2 and max_num 5 becomes
        // "Watch (2/5)". That text is passed together with min_num's text and a color code. The
        // view's context must be an Activity, or the cast fails.
        CommonUtils.createHeightLight(
            tv.context as Activity, tv,
            entity.title + " (" + entity.min_num + "/" + entity.max_num + ")",
            entity.min_num.toString(), "#FF6A00"
        )
        holder.setText(R.id.tv_task_desc, entity.desc)
            .setText(R.id.tv_gold_num, goldNum)
            .setText(R.id.tv_diamond_num, diamondNum)
            .setText(R.id.iv_task_go, entity.action)
            .setTextColor(
                R.id.iv_task_go,
                ContextCompat.getColor(
                    context,
                    if (entity.is_complete) R.color.color_999 else R.color.color_fff
                )
            )
            .setBackgroundResource(
                R.id.iv_task_go,
                when (entity.is_complete) {
                    true -> R.drawable.bg_f5_20
                    false -> R.drawable.bg_aa0eff_50
                }
            )
            .setVisible(R.id.tv_gold_num, goldNum.isNotEmpty())
            .setVisible(R.id.tv_diamond_num, diamondNum.isNotEmpty())
            .setVisible(R.id.iv_gold, goldNum.isNotEmpty())
            .setVisible(R.id.iv_diamond, diamondNum.isNotEmpty())
        val ivTask = holder.getView<ImageView>(R.id.ivTaskIcon)
        GlideUtils.loadImg(entity.image,ivTask,0)
    }
    private fun fillNativeData(entity: InteractiveAdEntity, holder: BaseViewHolder) {
        // Ad rows get fixed button and title texts before the native ad loads into the adapter_ad
        // view under the "welfare_reward" key.
        holder.setText(R.id.ad_btn, "Download")
            .setText(R.id.ad_title, "Invite friends to play with you.")
        holder.getView<IMediumNativeAdView>(R.id.adapter_ad).loadNativeAd("welfare_reward",object:AdListenerAdapter(){
            // When the ad is invalid or fails to load, the included ad block is hidden.
            override fun onInvalid() {
                super.onInvalid()
                holder.setVisible(R.id.ad_include_medium, false)
            }

            override fun onLoadFailed() {
                super.onLoadFailed()
                holder.setVisible(R.id.ad_include_medium, false)
            }

            override fun onNativeShow() {
                super.onNativeShow()
                holder.setVisible(R.id.ad_include_medium, false)
            }
        })
    }


    private fun getAction(entity: InteractiveAdEntity): String {
        return if (entity.is_complete) context.resources.getString(R.string.op_received) else context.resources.getString(
            R.string.op_receive
        )
    }

    /**
     * Scans the list in order and returns the first reward whose is_award_type equals the code;
     * returns null when none matches, including for an empty list.
     */
    private fun getValueByType(type: String, rewards: MutableList<Reward>): Reward? {
        for (reward in rewards) {
            if (type == reward.is_award_type) {
                return reward
            }
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: InteractiveAdEntity) {
        // A view type other than 1 or 2 binds nothing.
        when (holder.itemViewType) {
            1 -> {
                fillNativeData(item, holder)
            }
            2 -> {
                fillInteractiveData(item, holder)
            }
        }
    }

}
