/*
 * Header names that carry per-request retry and read-timeout settings to interceptors.
 */
package com.evdavio.core.api.retrofit

object RetrofitConstants {
    const val MAX_RETRY_COUNT = "Max-Retry-Count"
    const val RETRY_DELAY = "Retry-Delay"
    const val TIMEOUT_READ_MS_HEADER = "Timeout-Read" // milliseconds
}
