/*
 * A single suspend Retrofit call that fetches session details as an ApiResult<SessionInfo>.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.sessiondetails.SessionInfo
import com.evdavio.core.api.models.ApiResult
import retrofit2.http.GET

interface SessionDetails {
    @GET("_lang_//2022/account/session-details")
    suspend fun getSessionDetails(): ApiResult<SessionInfo>
}
