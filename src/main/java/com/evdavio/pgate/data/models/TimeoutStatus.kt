/*
 * Three states a PushGatewayTimeoutModel can hold; ordinals follow this declaration order.
 */
package com.evdavio.pgate.data.models

enum class TimeoutStatus {
    TIME_OUT,
    PENDING_CONFIRMATION,
    CONFIRMED,
}
