package com.evdavio.pgate.data.models

/**
 * A count pushed on a user topic (the customer inbox's unread messages).
 */
data class PushGatewayCountModel(
    val count: Int = 0
)
