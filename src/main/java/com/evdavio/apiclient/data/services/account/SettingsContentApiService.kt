/*
 * A single suspend Retrofit call that loads settings content from the gdpr translations path.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.SettingsContentDataModel
import retrofit2.http.GET

interface SettingsContentApiService {
    @GET("_lang_//gdpr/translations")
    suspend fun getSettingsContent() : SettingsContentDataModel
}
