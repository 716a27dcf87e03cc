/*
 * Holds a user's pushed cross-session state; the defaults describe an inactive session.
 */
package com.evdavio.pgate.data.models

data class PushGatewayCrossSessionModel(
    val startTimeMillis: Long = 0,
    val active: Boolean = false,
    val sessionReminder: Boolean = false
)
