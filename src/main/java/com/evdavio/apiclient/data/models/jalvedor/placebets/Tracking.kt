/*
 * Groups tracking dimensions: a quick-bet flag and a set of sub-site keys, where duplicate keys
 * collapse.
 */
package com.evdavio.apiclient.data.models.jalvedor.placebets

data class Tracking(
    val dimensions: Dimensions
) {
    data class Dimensions(
        val isQuickBet: Boolean,
        val subSiteKeys: Set<Int>
    )
}
