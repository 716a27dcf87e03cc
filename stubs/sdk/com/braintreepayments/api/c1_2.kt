// Stand-in for Braintree's R8-renamed error callback `c1_2` (told of an exception with a message), which
// no registry serves under this name. Implemented by: app/di/providers/MiscProvider.kt.
package com.braintreepayments.api

interface c1_2 {
    fun b(s: Exception, type: String)
}
