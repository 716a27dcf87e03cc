/*
 * Wraps a single type string; the companion constants list values callers may pass, though nothing
 * checks them.
 */
package com.evdavio.apiclient.data.models.account.customer

class CustomerFeelingRequestModel(val type: String) {
    companion object {
        const val TYPE_MOREINFO = "MOREINFO"
        const val TYPE_ASSESSMENT = "ASSESSMENT"
        const val TYPE_OK = "OK"
    }
}
