/*
 * Holds the active API and payment-gateway URLs; either may be null.
 */
package com.evdavio.feature.splash.domain.models

data class DnsData(
    val apiUrl: String? = null,
    val pgateUrl: String? = null
)
