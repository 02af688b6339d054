/*
 * Start-up settings holder: fixed access token and Share, plus two reassignable URL strings.
 */
package com.jalnetra.app.bean

data class StartSettingEntity(
    val access_token:String,
    val share: Share,
    var privacy_url:String,
    var service_url:String
)
