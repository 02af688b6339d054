/*
 * Turns a list of stream items into a list where an ad slot is inserted after every 8 real items.
 */
package com.jalnetra.app.util

import com.jalnetra.app.bean.AdStreamIfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem

class VideoListUtil {
    fun makeAdList(infoList: List<StreamInfoItem>): MutableList<AdStreamIfo> {
        val adArray: MutableList<AdStreamIfo> = mutableListOf()
        for (i in infoList.indices) {
            adArray.add(AdStreamIfo(0, infoList[i]))
        }
        val count = infoList.size / 8
        for (i in 1..count) {
            // Each earlier insertion shifts later positions by one. For 24 items, count is 3 and
            // slots go to 8, 17 and 26, with 8 items between each. The check allows adding at the
            // very end.
            val index = if (i == 1) i * 8 else i * 8 + i - 1
            if (index <= adArray.size) {
                adArray.add(index, AdStreamIfo(1, null))
            }
        }
        return adArray
    }
}
