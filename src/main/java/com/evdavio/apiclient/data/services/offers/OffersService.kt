/*
 * Retrofit suspend calls for the offers service that list wallets, offers and filters, load one
 * offer's details and opt in to an offer through a form post.
 */
package com.evdavio.apiclient.data.services.offers

import com.evdavio.apiclient.data.models.offers.OfferDetailsResult
import com.evdavio.apiclient.data.models.offers.OfferFiltersResponse
import com.evdavio.apiclient.data.models.offers.OfferListResult
import com.evdavio.apiclient.data.models.offers.OfferOptIn
import com.evdavio.apiclient.data.models.offers.WalletListResponse
import com.evdavio.core.api.models.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersService {

    @GET("_lang_//offers-service/wallets")
    suspend fun offerWalletList(): WalletListResponse

    /**
     * Both queries default to null, so getOffers() with no arguments sends no query string,
     * because Retrofit omits null query values.
     */
    @GET("_lang_//2020/offers-service/offers")
    suspend fun getOffers(
        @Query("signup") signUp: Boolean? = null,
        @Query("bonus_code") bonusCode: String? = null,
    ): ApiResult<OfferListResult>

    @GET("_lang_//offers-service/filters")
    suspend fun getOfferFilters(): OfferFiltersResponse

    /**
     * The slug fills the path segment, and the id is appended as a query parameter only when it is
     * not null.
     */
    @GET("_lang_//2020/offers-service/offers/{slug}")
    suspend fun getOfferDetails(
        @Path("slug") slug: String,
        @Query("id") offerId: String?,
    ): ApiResult<OfferDetailsResult>

    /**
     * The three fields go out as a form-encoded body, for example
     * id=7&bonus_code=ABC&account_id=9.
     */
    @FormUrlEncoded
    @POST("_lang_//offers-service/opt_in")
    suspend fun postOfferOptIn(
        @Field("id") offerId: String,
        @Field("bonus_code") bonusCode: String,
        @Field("account_id") accountId: String,
    ): ApiResult<OfferOptIn>
}
