/*
 * One authentication method: its type, active and recommended flags, and an optional TOTP app
 * description.
 */
package com.evdavio.apiclient.data.models.account

class AuthMethod(
    val type: String? = null,
    val active: Boolean? = false,
    val recommended: Boolean? = false,
    val app: TotpAppDescription? = null
)
