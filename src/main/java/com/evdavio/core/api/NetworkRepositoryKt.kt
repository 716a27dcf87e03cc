@file:JvmName("NetworkRepositoryKt")

package com.evdavio.core.api

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.HttpException

/**
 * Reading string() consumes the error body, so it can be read only once. Unparseable JSON yields
 * null.
 */
internal fun HttpException.getStatusBaseModelBody(): StatusBaseModel? =
    response()
        ?.errorBody()
        ?.string()
        ?.let {
            runCatching {
                ObjectMapper().readValue<StatusBaseModel?>(
                    it,
                    StatusBaseModel::class.java
                )
            }.getOrNull()
        }
