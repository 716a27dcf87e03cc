/*
 * Result of a handshake fetch: either the mapped handshake details or the error that stopped it.
 */
package com.evdavio.feature.splash.domain.repository

import com.evdavio.feature.splash.domain.models.HandshakeDetails

sealed interface HandshakeResult {
    data class Success(
        val handshakeDetails: HandshakeDetails
    ) : HandshakeResult

    data class Failure(val error: Throwable) : HandshakeResult
}
