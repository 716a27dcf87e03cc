/*
 * Defines the Retrofit calls behind a single event's detail data: upcoming events, period and
 * comment dictionaries, coupons, markets, content, widgets, and pelladex progressive pricing and
 * outcome creation. Every call except createPellaDexOutcome is an RxJava Single that emits the
 * whole Response, so callers can check the HTTP status before reading the model.
 * createPellaDexOutcome is a coroutine that yields only the body. Three calls take a caller-built
 * URL instead of a fixed path.
 */
package com.evdavio.apiclient.data.services.inplay

import com.evdavio.apiclient.data.models.inplay.ContentListModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.CommentsDictionaryModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelWidgetsWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.PeriodDictionaryResultModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.CommentsModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PellaDexOutcomeCreationRequest
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PellaDexOutcomeCreationResponse
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingRequest
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingResponse
import com.evdavio.apiclient.data.models.sports.MarketsByEventModel

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface EventLevelApiService {

    /**
     * The caller builds the whole URL; a relative value resolves against the base URL, while a
     * full one replaces it.
     */
    @GET
    fun getEventLevelUpcomingEvents(@Url uri: String): Single<Response<EventLevelModel>>

    /**
     * apiBrandId and sportId are substituted into the path as URL-encoded text.
     */
    @GET("_lang_//in-play/{apiBrandId}/sports/{sportId}/periods-dictionary")
    fun getPeriodsDictionary(
        @Path("apiBrandId") apiBrandId: String,
        @Path("sportId") sportId: Long
    ): Single<Response<PeriodDictionaryResultModelWithStatus>>

    @GET("_lang_//in-play/{apiBrandId}/sports/{sportId}/events/{eventId}/comments")
    fun getEventComments(
        @Path("apiBrandId") apiBrandId: String,
        @Path("sportId") sportId: Long,
        @Path("eventId") eventId: Long,
    ): Single<Response<CommentsModelWithStatus>>

    @GET("_lang_//in-play/{apiBrandId}/sports/{sportId}/comments-description")
    fun getEventCommentsDescription(
        @Path("apiBrandId") apiBrandId: String,
        @Path("sportId") sportId: Long,
    ): Single<Response<CommentsDictionaryModelWithStatus>>

    @GET("_lang_//2019/sportsdata/events/{eventId}")
    fun getCoupons(@Path("eventId") eventId: Long): Single<Response<EventLevelModelWithStatus>>

    /**
     * Uses the same path as getCoupons with group and period filters added, and a null timestamp
     * is left out of the query string. For example, groupId 5, periodId 2 and a null timestamp
     * give ?coupons_group=5&period=2.
     */
    @GET("_lang_//2019/sportsdata/events/{eventId}")
    fun getCouponsByGroupId(
        @Path("eventId") eventId: Long,
        @Query("coupons_group") groupId: Long,
        @Query("period") periodId: Long,
        @Query("timestamp") timestamp: Long?
    ): Single<Response<EventLevelModelWithStatus>>

    @GET
    fun getMarkets(@Url url: String): Single<Response<MarketsByEventModel>>

    @GET
    fun getContentByUri(@Url url: String): Single<Response<ContentListModel>>

    /**
     * With encoded = true, Retrofit inserts both the widgets[] name and the component value
     * without escaping them, so the caller must pass an already-encoded value.
     */
    @GET("_lang_//2019/sportsdata/events/{eventId}/components")
    fun getEventLevelWidgets(
        @Path("eventId") eventId: Long,
        @Query(value = "widgets[]", encoded = true) component: String
    ): Single<Response<EventLevelWidgetsWithStatus>>

    /**
     * The request object is serialized by the configured converter as the body, while eventId
     * fills the path.
     */
    @POST("_lang_//2022/pelladex/event/{eventId}/price/progressive")
    fun progressivePricing(
        @Body request: ProgressivePricingRequest,
        @Path("eventId") eventId: Long
    ): Single<Response<ProgressivePricingResponse>>

    /**
     * As a coroutine, a non-success status throws instead of being returned as a Response.
     */
    @POST("_lang_//2022/pelladex/event/{eventId}/progressive/outcomes")
    suspend fun createPellaDexOutcome(
        @Body request: PellaDexOutcomeCreationRequest,
        @Path("eventId") eventId: Long,
    ): PellaDexOutcomeCreationResponse
}
