/*
 * Holds an access token string and its expiry, both kept as text.
 */
package com.jalnetra.app.bean

data class AccessTokenEntity(
    var access_token: String,
    var expire_in: String
)
