// Stand-in for Braintree's R8-renamed configuration callback `f0_2` (told the fetched configuration or the
// error), which no registry serves under this name. Never paid. Called by: app/cashier/CallbackAdapter.kt.
package com.braintreepayments.api

fun interface f0_2 {
    fun b(configuration: Configuration?, error: Exception?)
}
