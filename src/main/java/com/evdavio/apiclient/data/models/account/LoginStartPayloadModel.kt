/*
 * Second-factor state returned by login start; the methods list defaults to a single "sms".
 */
package com.evdavio.apiclient.data.models.account

class LoginStartPayloadModel(
    val need2fa: Boolean = false,
    val authOperationToken: String = "",
    val available2faMethods: Array<String> = arrayOf("sms")
)
