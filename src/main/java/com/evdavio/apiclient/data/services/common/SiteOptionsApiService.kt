/*
 * Two coroutine GET calls fetch site-wide options and settings, each returning a nullable result.
 */
package com.evdavio.apiclient.data.services.common

import com.evdavio.apiclient.data.models.account.SiteSettingsResponseModel
import com.evdavio.apiclient.data.models.common.SiteOptionsModel
import com.evdavio.core.api.models.ApiResult

import retrofit2.http.GET

interface SiteOptionsApiService {

    /**
     * Unlike getSiteSettings, this result is wrapped in ApiResult.
     */
    @GET("_lang_//siteoptions")
    suspend fun getSiteOptions(): ApiResult<SiteOptionsModel>?

    @GET("_lang_//site/settings")
    suspend fun getSiteSettings(): SiteSettingsResponseModel?
}
