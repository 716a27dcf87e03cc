/*
 * Payload of the SMS registration start response; the token defaults to an empty string, not null.
 */
package com.evdavio.apiclient.data.models.account

class SmsRegistrationStartPayloadModel(
    val authOperationToken: String? = ""
)
