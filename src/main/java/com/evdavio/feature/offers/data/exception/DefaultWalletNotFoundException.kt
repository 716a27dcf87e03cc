/*
 * Defines a distinct IllegalArgumentException subtype, created with no message, so callers can
 * catch it separately.
 */
package com.evdavio.feature.offers.data.exception

class DefaultWalletNotFoundException : IllegalArgumentException()
