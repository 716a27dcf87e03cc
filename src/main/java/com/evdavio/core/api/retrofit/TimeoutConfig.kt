/*
 * Exposes an optional read timeout, in seconds, that implementers may leave null.
 */
package com.evdavio.core.api.retrofit

interface TimeoutConfig {
    val readTimeoutSeconds: Long?
}
