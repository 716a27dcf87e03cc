/*
 * Pairs a type and a link string, both defaulting to empty.
 */
package com.evdavio.pgate.data.models

data class PushGatewayHistoryModel(
    val type: String ="",
    val link: String =""
)
