/*
 * Domain result of starting a login: whether need2fa applies, the operation token and the allowed
 * methods. Equality, hashing and printing are written by hand so that the array field is handled
 * by its content.
 */
package com.evdavio.feature.auth.domain.data.models

data class LoginStart constructor(
    val need2fa: Boolean = false,
    val authOperationToken: String = "",
    val available2faMethods: Array<String> = arrayOf("sms")
) {
    /**
     * Instances match only when all three fields match, with the method arrays compared element by
     * element.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is LoginStart) false else !(need2fa != other.need2fa || authOperationToken != other.authOperationToken || !available2faMethods.contentEquals(other.available2faMethods))
    }

    override fun hashCode(): Int {
        var result = need2fa.hashCode()
        result = 31 * result + authOperationToken.hashCode()
        // The content hash keeps hashCode consistent with the content-based equals.
        result = 31 * result + available2faMethods.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "LoginStart(" +
                "need2fa=" + need2fa + ", " +
                "authOperationToken=" + authOperationToken + ", " +
                "available2faMethods=" + available2faMethods.contentToString() + ")"
    }
}
