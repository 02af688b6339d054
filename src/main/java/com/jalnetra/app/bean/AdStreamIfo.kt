/*
 * Pairs a list row type code with an optional stream item, which defaults to null.
 */
package com.jalnetra.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import org.schabi.newpipe.extractor.stream.StreamInfoItem

data class AdStreamIfo(
    var type: Int,
    var streamInfoItem: StreamInfoItem? = null
) : MultiItemEntity {
    /**
     * Returns type, so the list adapter picks this row's layout by it.
     */
    override val itemType: Int
        get() = type
}
