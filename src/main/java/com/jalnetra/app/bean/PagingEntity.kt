/*
 * Immutable value holding a page number, a page size and a total count.
 */
package com.jalnetra.app.bean

data class PagingEntity(
    val page_no: Int,
    val page_size: Int,
    val total: Int
)
