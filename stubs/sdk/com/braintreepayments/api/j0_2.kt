// Stand-in for Braintree's R8-renamed device-data callback `j0_2` (told the collected device data, or the error
// that stopped the collection), which no registry serves under this name. Implemented by:
// app/callbacks/DispatchingCallback.kt (PayPalHelper keeps the device data).
package com.braintreepayments.api

interface j0_2 {
    fun b(error: Exception?, deviceData: String?)
}
