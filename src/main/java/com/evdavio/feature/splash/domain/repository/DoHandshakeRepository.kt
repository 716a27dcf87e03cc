/*
 * Fetches handshake details for a token and version code, and reports the outcome as a
 * HandshakeResult. The call runs inside the delegated makeRequest. API errors are folded into
 * failures through statusAsApiException, a successful body is mapped with toEntity, and fold picks
 * Success or Failure.
 */
package com.evdavio.feature.splash.domain.repository

import com.evdavio.apiclient.data.models.common.HandshakeBaseModel
import com.evdavio.apiclient.data.services.common.HandshakeService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.splash.domain.models.toEntity
import javax.inject.Inject
import splash.handshake.DoHandshakeFunction

class DoHandshakeRepository @Inject constructor(
    val service: HandshakeService,
) : NetworkRepository by NetworkRepositoryDelegate() {
    suspend fun fetchHandshake(
        token: String,
        versionCode: Int,
    ): HandshakeResult = makeRequest {
        // A null response from the call throws a NullPointerException here.
        DoHandshakeFunction(this, versionCode, token)()!!
    }
        .foldApiErrorToFailure { it.statusAsApiException() }
        .map(HandshakeBaseModel::toEntity)
        .fold(
            onSuccess = { HandshakeResult.Success(it) },
            onFailure = { HandshakeResult.Failure(it) }
        )
}
