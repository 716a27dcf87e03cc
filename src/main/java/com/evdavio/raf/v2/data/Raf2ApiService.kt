/*
 * Declares the Retrofit suspend endpoints for referral launch data, a paged and sorted list of
 * friend statements, and a single referral statement, each wrapped in ApiResult.
 */
package com.evdavio.raf.v2.data

import com.evdavio.apiclient.data.models.referafriend.Raf2FriendsPageResult
import com.evdavio.apiclient.data.models.referafriend.Raf2LaunchResult
import com.evdavio.apiclient.data.models.referafriend.Raf2ReferralDetailsResult
import com.evdavio.core.api.models.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface Raf2ApiService {

    @GET("_lang_//2024/raf/launch")
    suspend fun launch(
    ): ApiResult<Raf2LaunchResult>


    @GET("_lang_//2024/raf/statements")
    suspend fun friendsPage(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String,
    ): ApiResult<Raf2FriendsPageResult>

    /**
     * The referral id fills the {id} path segment, and Retrofit URL-encodes it by default.
     */
    @GET("_lang_//2024/raf/statement/{id}")
    suspend fun referralDetails(
        @Path("id") referralId: String,
    ): ApiResult<Raf2ReferralDetailsResult>
}
