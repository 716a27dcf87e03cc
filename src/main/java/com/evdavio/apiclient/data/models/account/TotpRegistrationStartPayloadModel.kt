/*
 * TOTP registration-start payload: URI, secret, auth operation token and account, all nullable.
 */
package com.evdavio.apiclient.data.models.account

class TotpRegistrationStartPayloadModel(
    val uri: String? = "",
    val secret: String? = "",
    val authOperationToken: String? = "",
    val account: String? = ""
)
