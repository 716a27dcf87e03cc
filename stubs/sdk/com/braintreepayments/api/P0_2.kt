// Stand-in for Braintree drop-in's R8-renamed callback `P0_2` (told the loaded payment methods, or the
// error that stopped the load), which no registry serves under this name. Never paid.
// Implemented by: app/currency2/MultiCallbackAdapter.kt (the drop-in screen's method list).
package com.braintreepayments.api

import java.util.ArrayList

interface P0_2 {
    fun a(response: ArrayList<*>?, exception: Exception?)
}
