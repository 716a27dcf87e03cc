/*
 * Typed wrapper around an Int count that defaults to zero.
 */
package com.evdavio.feature.casino.domain.models

@JvmInline
value class GamesCounter(val value: Int = 0)
