// Stand-in for Braintree's R8-renamed analytics event row `g_2` (table analytics_event: name, paypal_context_id,
// timestamp, _id in `d`), which no registry serves under this name. Read by: app/analytics2/AnalyticsEventDao.kt.
package com.braintreepayments.api

class g_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Long) {
    @JvmField var d: Long = 0
}
