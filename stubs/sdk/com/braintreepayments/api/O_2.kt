// Stand-in for Braintree's R8-renamed shared-preferences holder `O_2` (`a(context)` gives the holder, field `a`
// its preferences), which no registry serves under this name. Keeps them in the app's own "BraintreeApi" file.
// Read by: javatypes/Preconditions.kt.
package com.braintreepayments.api

import android.content.Context
import android.content.SharedPreferences

class O_2(@JvmField val a: SharedPreferences) {
    companion object {
        @JvmStatic
        fun a(context: Context): O_2 = O_2(context.applicationContext.getSharedPreferences("BraintreeApi", Context.MODE_PRIVATE))
    }
}
