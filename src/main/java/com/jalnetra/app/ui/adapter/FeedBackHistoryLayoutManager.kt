/*
 * A vertical linear layout manager that refuses vertical scrolling, so a nested list does not take
 * the scroll from its parent.
 */
package com.jalnetra.app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class FeedBackHistoryLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
