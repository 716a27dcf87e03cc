// Stand-in for Braintree drop-in's R8-renamed listener `F1_2` that is told which payment method (`E1_2`) of
// the `o2_2` list was tapped, which no registry serves under this name.
// Called by: calrinex/filter/rows/CalrinexFilterScoresClickListener.kt.
package com.braintreepayments.api

fun interface F1_2 {
    fun onClick(method: E1_2)
}
