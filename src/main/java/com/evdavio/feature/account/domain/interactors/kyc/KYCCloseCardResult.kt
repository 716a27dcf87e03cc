/*
 * Carries the outcome of a card-closing step as a success flag plus an optional error message;
 * failures may also carry a null message.
 */
package com.evdavio.feature.account.domain.interactors.kyc

data class KYCCloseCardResult(
    val success: Boolean,
    val errorMessage: String?,
) {
    companion object {
        fun success() = KYCCloseCardResult(true, null)
        fun failure(errorMessage: String?) = KYCCloseCardResult(false, errorMessage)
    }
}
