/*
 * Data holder pairing a non-null Permanent with a non-null Single.
 */
package com.jalnetra.app.bean

data class GuideTipsEntity(
    val permanent: Permanent,
    val single: Single
)
