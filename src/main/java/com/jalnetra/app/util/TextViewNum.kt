/*
 * A text view that renders with the font loaded from the asset font/ay_num_font.TTF and drops font
 * padding; every constructor chains to the three-argument one, so the typeface is created once per
 * instance.
 */
package com.jalnetra.app.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewNum : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(
        context,
        attributeSet,
        style
    ) {
        init()
    }

    private fun init() {
        val typeFace = Typeface.createFromAsset(
            context.assets,
            "font/ay_num_font.TTF"
        )
        typeface = typeFace
        includeFontPadding = false
    }

}
