/*
 * Holds a confirmation flag and an optional account id, and builds the per-user topic path.
 */
package com.evdavio.rdl

data class ConfirmationPush(
    val confirmed: Boolean = false,
    val accountId: Long? = null
) {
    companion object {
        fun topic(userId: String) = "/c/ssndl/acceptances/account/${userId}"
    }
}
