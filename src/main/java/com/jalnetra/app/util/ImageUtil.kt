/*
 * Converts images between Bitmap, file bytes and Base64 text. Each method stands alone and returns
 * null on missing input or on a caught stream error.
 */
package com.jalnetra.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException

class ImageUtil {

    //base64转换成bitmap
    fun base64ToBitmap(base64Data: String?): Bitmap? {
        if (base64Data == null) {
            return null
        }
        // Base64.decode throws IllegalArgumentException on malformed text. Text that decodes but
        // is not an image makes decodeByteArray return null.
        val bytes: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    //bitmap转换成base64
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                // JPEG at quality 100 is still lossy and has no alpha channel. Transparency is
                // lost, and decoding the result will not give back identical pixels.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun imageToBase64(path: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }

        var inputStream: FileInputStream? = null;
        var data: ByteArray? = null
        var result: String? = null

        try {
            inputStream = FileInputStream(path)
            data = ByteArray(inputStream.available())
            inputStream.read(data)
            // DEFAULT inserts a line break every 76 characters, unlike the NO_WRAP output of
            // bitmapToBase64.
            result = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }
}
