/*
 * Shows a grid of picked photos that can end in an "add photo" tile. The tile is a PhotoBean whose
 * isPhoto is false. Callers add it with showAdd and strip it with deleteAdd, and convert draws
 * either the photo with a delete button or the add icon.
 */
package com.jalnetra.app.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.PhotoBean
import com.jalnetra.app.util.GlideUtils
import com.jalnetra.app.widget.RoundImageView

class PhotoAdapter : BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.adapter_photo, null) {

    init {
        // Clicks on the image and on the delete button go to the adapter's child-click listener.
        addChildClickViewIds(R.id.photo_iv, R.id.photo_delete)
    }

    /**
     * Removes the last item only if it is the add tile; the list must not be empty, since
     * data[size - 1] is read first.
     */
    fun deleteAdd() {
        if (!data[data.size - 1].isPhoto) {
            removeAt(data.size - 1)
        }
    }

    fun showAdd() {
        addData(PhotoBean(isPhoto = false))
    }

    override fun convert(holder: BaseViewHolder, item: PhotoBean) {
        val photo = holder.getView<RoundImageView>(R.id.photo_iv)
        photo.setRadio(28)

        if (item.isPhoto) {
            GlideUtils.loadImg(item.photo?.uri, photo, R.color.color_f5)
        } else {
            photo.setImageDrawable(
                ContextCompat.getDrawable(context, R.mipmap.ic_feedback_add_photo)
            )
        }

        // The add tile never shows a delete button.
        holder.setVisible(R.id.photo_delete, item.isPhoto)
    }
}
