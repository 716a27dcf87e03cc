/*
 * Holds the in-play overview calls in two families. Paths under 2024 take a caller-built query
 * map, while the Legacy counterparts use the older paths and pass filters as separate optional
 * queries, as a map, or not at all. All calls return RxJava Singles of the whole Response, so
 * callers see the HTTP status as well as the parsed model. Most calls place a caller-supplied mode
 * string in the path.
 */
package com.evdavio.apiclient.data.services.inplay

import com.evdavio.apiclient.data.models.inplay.overview.MarketsModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.MarketsSuspensionResultModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OverviewApiService {

    /**
     * Each map entry becomes one query parameter. For example, mapOf("periods" to "3") appends
     * ?periods=3, and an empty map sends no query.
     */
    @GET("_lang_//2024/in-play/overview/{mode}/sports")
    fun getOverview(
        @Path("mode") mode: String,
        @QueryMap parameter: Map<String, String>
    ): Single<Response<OverviewModelWithStatus>>

    @GET("_lang_//in-play/overview/{mode}/sports")
    fun getOverviewLegacy(
        @Path("mode") mode: String
    ): Single<Response<OverviewModelWithStatus>>

    @GET("_lang_//2024/in-play/overview/{mode}/sports/{sportId}")
    fun getOverviewSportEvents(
        @Path("mode") mode: String,
        @Path("sportId") sportId: Long,
        @QueryMap parameter: Map<String, String>
    ): Single<Response<OverviewModelWithStatus>>

    /**
     * A null marketTypes or periods is dropped from the query, so passing both as null requests
     * the bare path with no filters.
     */
    @GET("_lang_//in-play/overview/{mode}/sports/{sportId}")
    fun getOverviewSportEventsLegacy(
        @Path("mode") mode: String,
        @Path("sportId") sportId: Long,
        @Query("marketTypes") marketTypes: String?,
        @Query("periods") periods: String?
    ): Single<Response<OverviewModelWithStatus>>

    /**
     * The argument named sportId fills the {groupId} path segment.
     */
    @GET("_lang_//2024/in-play/overview/{mode}/groups/{groupId}")
    fun getOverviewGroupEvents(
        @Path("mode") mode: String,
        @Path("groupId") sportId: Long,
        @QueryMap parameter: Map<String, String>
    ): Single<Response<OverviewModelWithStatus>>

    @GET("_lang_//in-play/{mode}/groups/{groupId}")
    fun getOverviewGroupEventsLegacy(
        @Path("mode") mode: String,
        @Path("groupId") sportId: Long
    ): Single<Response<OverviewModelWithStatus>>

    @GET("_lang_//2024/in-play/overview/{mode}/sports/{sportId}/markets")
    fun getOverviewSportMarkets(
        @Path("mode") mode: String,
        @Path("sportId") sportId: Long,
        @QueryMap parameter: Map<String, String>
    ): Single<Response<MarketsModelWithStatus>>

    /**
     * Callers that omit onlyStreamableEvents still send streamable=false explicitly, because a
     * non-null Boolean is always written.
     */
    @GET("_lang_//in-play/overview/{mode}/sports/{sportId}/markets")
    fun getOverviewSportMarketsLegacy(
        @Path("mode") mode: String,
        @Path("sportId") sportId: Long,
        @Query("marketTypes") marketTypes: String?,
        @Query("periods") periods: String?,
        @Query("streamable") onlyStreamableEvents: Boolean = false
    ): Single<Response<MarketsModelWithStatus>>

    /**
     * Here the first path segment takes a numeric marketId where the other calls put mode, and a
     * null allEvents omits that query.
     */
    @GET("_lang_//in-play/overview/{marketId}/sports/{sportId}")
    fun getOverviewSportCouponEvents(
        @Path("marketId") marketId: Long,
        @Path("sportId") sportId: Long,
        @Query("allEvents") allEvents: Boolean?
    ): Single<Response<OverviewModelWithStatus>>

    @GET("_lang_//2024/in-play/overview/{mode}/streamable")
    fun getOverviewStreamableEvents(
        @Path("mode") mode: String,
        @QueryMap parameter: Map<String, String>
    ): Single<Response<OverviewModelWithStatus>>

    /**
     * Unlike the other Legacy calls, this one keeps a query map alongside the older path.
     */
    @GET("_lang_//in-play/overview/{mode}/streamable")
    fun getOverviewStreamableEventsLegacy(
        @Path("mode") mode: String,
        @QueryMap parameter: Map<String, String>
    ): Single<Response<OverviewModelWithStatus>>

    /**
     * Both flags default to true, so a call that passes only brand and sport sends
     * includeInRunning=true&includePreGame=true.
     */
    @GET("_lang_//in-play/{apiBrandId}/sports/{sportId}/periods-description")
    fun getSportPeriodsDescription(
        @Path("apiBrandId") apiBrandId: String,
        @Path("sportId") sportId: Long,
        @Query("includeInRunning") includeInRunning: Boolean = true,
        @Query("includePreGame") includePreGame: Boolean = true
    ): Single<Response<PeriodResultModelWithStatus>>

    /**
     * Takes no arguments and uses a shared path without mode or sport.
     */
    @GET("_lang_//in-play/sports/markets-suspension")
    fun getMarketSuspensionsDescription(): Single<Response<MarketsSuspensionResultModelWithStatus>>
}
