/*
 * Result of an opt-in attempt; a refusal may carry a message, which can be null.
 */
package com.evdavio.feature.offers.data.model

sealed class OptInResult {
    data object Success : OptInResult()
    data class CannotParticipate(val message: String?) : OptInResult()
    data object UnexpectedError : OptInResult()
}
