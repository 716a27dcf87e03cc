/*
 * Timeout failure carrying its own retryable flag, outside the BetException hierarchy.
 */
package com.evdavio.feature.jalvedor.domain.usecases

class PlaceBetTimeoutException(val retryable: Boolean) : Exception()
