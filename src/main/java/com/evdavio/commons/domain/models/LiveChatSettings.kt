/*
 * Location and enabled flag, both required and both reassignable after construction.
 */
package com.evdavio.commons.domain.models

data class LiveChatSettings(
    var location: String,
    var enabled: Boolean
)
