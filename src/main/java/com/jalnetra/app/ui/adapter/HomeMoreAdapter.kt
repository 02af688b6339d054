/*
 * Lists saved browser entries and behaves differently depending on the type string. For
 * "Favorites", the handle icon opens the page, or toggles selection in edit mode; for any other
 * type it deletes the entry at once. Selection is kept in each entity's isSelect flag, which
 * convert draws and removeItem reads. Deletions update both the adapter list and the DbUtils
 * store.
 */
package com.jalnetra.app.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.BrowserEntity
import com.jalnetra.app.event.DataEmptyEvent
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.util.DbUtils
import com.jalnetra.app.util.ImageUtil
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.ui.NavigationHelper

class HomeMoreAdapter(val type: String) : BaseQuickAdapter<BrowserEntity, BaseViewHolder>(R.layout.adapter_home_more_list) {
    var isEdit = false
        private set
    var isSelectAll = false
        private set
    /**
     * Redraws every row because each row's handle icon depends on edit mode.
     */
    fun handleEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    /**
     * Copies the unselected entries into a new list, deletes the selected ones from storage, then
     * swaps in the whole list. For example, with three entries and only the middle one selected,
     * two rows remain.
     */
    fun removeItem() {
        //防止循环中删除，出现越界情况
        var list = ArrayList<BrowserEntity>()
        for (item in data) {
            if (!item.isSelect) {
                list.add(item)
            } else {
                DbUtils.get().remove(BrowserEntity::class.java, item)
            }
        }
        setList(list)
    }

    //全选或全不选
    fun selectAllItem(isSelectAll: Boolean) {
        // Overwrites each row's isSelect flag and notifies that row's position one by one, so the
        // selection state is drawn per row.
        this.isSelectAll = isSelectAll
        var size = data.size
        for (i in 0 until size) {
            data[i].isSelect = isSelectAll
            notifyItemChanged(i)
        }
    }

    val isEmpty get() = data.size == 0
    override fun convert(holder: BaseViewHolder, item: BrowserEntity) {
        // Favorites rows show a go icon outside edit mode and a chosen or unchosen box inside it;
        // rows of other types always show a delete icon.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_url, item.url)
            .setImageDrawable(R.id.iv_handle,
                ContextCompat.getDrawable(
                    context, if (type == "Favorites") if (!isEdit) R.mipmap.ic_favorites_go else if (item.isSelect) R.mipmap.ic_choose else R.mipmap.ic_choose_no else R.mipmap.ic_delete_one
                )
            )
        val bitmap = ImageUtil().base64ToBitmap(item.icon)
        // An icon whose base64 text gives no bitmap falls back to the default cover.
        if (bitmap == null) {
            holder.getView<CircleImageView>(R.id.cv_cover).setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_default_cover))

        } else {
            holder.getView<CircleImageView>(R.id.cv_cover).setImageBitmap(bitmap)
        }
        holder.getView<ImageView>(R.id.iv_handle).setOnClickListener {
            if (type != "Favorites") {
                remove(item)
                DbUtils.get().remove(BrowserEntity::class.java, item)
                // Sends the empty event only after a direct delete leaves no rows.
                if (isEmpty) EventUtil().sendDataEmptyEvent(DataEmptyEvent(true))
            } else {
                if (!isEdit) {
                    NavigationHelper.openBrowser(context, item.url)
                } else {
                    item.isSelect = !item.isSelect
                    // Redraws the row at the holder's position at click time.
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }
}
