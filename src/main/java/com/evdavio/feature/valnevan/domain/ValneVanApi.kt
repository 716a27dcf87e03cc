/*
 * Retrofit interface with a single suspending POST that asks the server to close the account and
 * returns a StatusBaseModel.
 */
package com.evdavio.feature.valnevan.domain

import com.evdavio.core.api.models.StatusBaseModel
import retrofit2.http.POST

interface ValneVanApi {

    @POST("_lang_//2021/account/closure")
    suspend fun selfClose(): StatusBaseModel
}
