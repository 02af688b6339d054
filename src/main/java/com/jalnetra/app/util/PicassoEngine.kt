/*
 * Adapts Picasso to the EasyPhotos ImageEngine interface: the three view-loading methods pass the
 * uri to PicassoHelper.loadPhoto and bind it with no callback and no GIF-specific handling, while
 * getCacheBitmap loads synchronously through the shared Picasso instance.
 */
package com.jalnetra.app.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.huantansheng.easyphotos.engine.ImageEngine
import java.io.IOException
import org.schabi.newpipe.util.PicassoHelper

object PicassoEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        PicassoHelper.loadPhoto(uri)
            .into(imageView, null)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        PicassoHelper.loadPhoto(gifUri)
            .into(imageView, null)
    }

    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        var bitmap: Bitmap? = null
        try {
            // Picasso's get() blocks until the image is decoded and refuses to run on the main
            // thread, so callers must invoke this from a background thread.
            bitmap = PicassoHelper.getPicassoInstance().load(uri).get()
        } catch (e: IOException) {
            e.printStackTrace()
            // The IOException is rethrown after it is logged, so the caller still receives it.
            throw e
        }
        // A load that yields no bitmap throws here rather than returning.
        return bitmap!!
    }

    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        PicassoHelper.loadPhoto(gifUri)
            .into(imageView, null)
    }
}
