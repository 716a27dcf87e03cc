// Stand-in for Braintree's R8-renamed analytics event store `h_2` (all events, insert one, delete a batch),
// which no registry serves under this name. Implemented by: app/analytics2/AnalyticsEventDao.kt.
package com.braintreepayments.api

interface h_2 {
    fun a(): List<g_2>
    fun c(event: g_2)
    fun d(events: List<g_2>)
}
