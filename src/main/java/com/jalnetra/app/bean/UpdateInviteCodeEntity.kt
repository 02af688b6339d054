/*
 * Holds one reassignable Boolean result, the only field compared by data-class equality.
 */
package com.jalnetra.app.bean

data class UpdateInviteCodeEntity(
    var result: Boolean
)
