/*
 * Models a network outcome: an HTTP message and code, or one of three connection states.
 */
package com.evdavio.core.api.retrofit

sealed interface NetworkStatus {
    data class HttpStatus(val message: String = "ok", val httpStatusCode: Int = 200) : NetworkStatus
    data object BadConnection : NetworkStatus
    data object SlowConnection : NetworkStatus
    data object NoConnection : NetworkStatus
}
