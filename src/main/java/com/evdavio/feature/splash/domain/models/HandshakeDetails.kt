/*
 * Pairs an optional upgrade handshake with an optional configuration handshake, both defaulting to
 * null.
 */
package com.evdavio.feature.splash.domain.models

import com.evdavio.commons.domain.state.Handshake

data class HandshakeDetails(
    val upgrade: Handshake? = null,
    val configuration: Handshake? = null
)
