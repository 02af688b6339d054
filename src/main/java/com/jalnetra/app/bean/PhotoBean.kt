/*
 * Mutable holder of an optional album Photo and a flag that defaults to true.
 */
package com.jalnetra.app.bean

import com.huantansheng.easyphotos.models.album.entity.Photo

data class PhotoBean(
        var photo: Photo? = null,
        var isPhoto: Boolean = true,
)
