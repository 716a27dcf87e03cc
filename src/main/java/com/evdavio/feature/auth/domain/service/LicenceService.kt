/*
 * Retrofit endpoints that fetch the licence by POST, one path for logged-in users and one for
 * logged-out users; the Licence may be null.
 */
package com.evdavio.feature.auth.domain.service

import com.evdavio.core.api.models.ApiResult
import com.evdavio.feature.auth.domain.data.models.Licence

import retrofit2.http.POST

interface LicenceService {

    @POST("_lang_//2023/account/licence")
    suspend fun getLicenceForLoggedInUsers(): ApiResult<Licence?>

    @POST("_lang_//2023/licence")
    suspend fun getLicenceForLoggedOutUsers(): ApiResult<Licence?>
}
