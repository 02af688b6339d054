/*
 * Shows messages through one reused Toast kept in a companion field.
 */
package com.torlanex.mylib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

class ToastUtils{
    companion object {
        var toast: Toast ?= null
        @SuppressLint("ShowToast")
        fun show(context: Context?, message: String?, gravity: Int = Gravity.CENTER) {
            // A null or empty message returns without touching the toast.
            if(TextUtils.isEmpty(message)) return
            // Only the first call creates the toast, with that context; later calls just swap its
            // text.
            if(toast == null){
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            }else{
                toast?.setText(message)
            }
            toast?.setGravity(gravity, 0, 0)
            toast?.show()
        }
    }
}
