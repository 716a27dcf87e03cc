// Stand-in for Braintree drop-in's R8-renamed payment-method kind `E1_2` (one row of the method list that
// `o2_2` shows), which no registry serves under this name. Never paid: it only names the method.
// Read by: calrinex/filter/rows/CalrinexFilterScoresClickListener.kt.
package com.braintreepayments.api

class E1_2(@JvmField val a: String) {
    override fun toString(): String = a
}
