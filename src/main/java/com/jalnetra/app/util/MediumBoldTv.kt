/*
 * A text view that draws a synthetic bold stroke and drops extra font padding; every constructor
 * chains to the three-argument one, so init runs once per instance.
 */
package com.jalnetra.app.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MediumBoldTv : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init()
    }

    private fun init() {
        this.includeFontPadding = false
        val tp = paint
        tp.isFakeBoldText = true
    }

}
