// Stand-in for Braintree's R8-renamed result callback `t1_2` (one call with the error, or null on
// success), which no registry serves under this name. Never paid: nothing here talks to a payment server.
// Held by: app/casino/lobby/CallbackDispatcher.kt (the drop-in screen's callback).
package com.braintreepayments.api

fun interface t1_2 {
    fun a(error: Exception?)
}
