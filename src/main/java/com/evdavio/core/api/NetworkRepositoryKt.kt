/*
 * Reads an HTTP error response body and parses it with the shared mapper into a StatusBaseModel.
 * Yields null when there is no response or body, or when parsing fails.
 */
@file:JvmName("NetworkRepositoryKt")

package com.evdavio.core.api

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.api.retrofit.ResponseMapper
import retrofit2.HttpException

internal fun HttpException.getStatusBaseModelBody(): StatusBaseModel? =
    response()
        ?.errorBody()
        ?.string()
        ?.let {
            // runCatching turns any mapping exception into null instead of throwing.
            runCatching {
                ResponseMapper.getMapperInstance().readValue<StatusBaseModel?>(
                    it,
                    StatusBaseModel::class.java
                )
            }.getOrNull()
        }
