/*
 * Request body that starts a login with credentials, authMode, clientId, ioBB and tracking;
 * tokenKey defaults to an empty string.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.apiclient.data.models.account.tracking.TrackingModel

data class LoginStartRequestModel(
    val username: String,
    val password: String,
    val authMode: String,
    val clientId: String,
    val ioBB: String,
    val tokenKey: String = "",
    val tracking: TrackingModel
)
