/*
 * Server verification result bound to the exact value that was checked, plus an error message and
 * code.
 */
package com.evdavio.feature.auth.domain.data.models

class RemoteVerificationModel(
    private val verified: Boolean,
    private val value: String,
    val errorMessage: String?,
    val errorCode: Int
) {

    /**
     * Returns false for any other value, even when verified: a stored "abc" checked against "abd"
     * gives false.
     */
    fun isVerified(value: String): Boolean {
        return isVerifyingValue(value) && this.verified
    }

    fun isVerifyingValue(value: String): Boolean {
        return value == this.value
    }
}
