/*
 * Request body holding the push token to unregister, sent by deletePushyRegistration.
 */
package com.evdavio.feature.account.myaccount.domain.api.models

data class DeletePushyTokenRequest(
    val token: String,
)
