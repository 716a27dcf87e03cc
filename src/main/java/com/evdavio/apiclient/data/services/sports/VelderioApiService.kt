/*
 * Declares Single calls that load meetings, events, markets, race overviews and last-run outcomes,
 * either from REST paths built from sport, meeting and event ids or from URLs the caller supplies.
 * Each wraps the full Retrofit Response with a nullable body, so HTTP error codes arrive as
 * responses rather than as Single errors.
 */
package com.evdavio.apiclient.data.services.sports

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.sports.EventsMarketsListJsonModel
import com.evdavio.apiclient.data.models.sports.HorseOutcomeLtoListModel
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.RaceOverviewJsonModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface VelderioApiService {
    @GET("_lang_//rest/sport/{sportId}/meetings")
    @Suppress("LongParameterList")
    fun getMeetings(
        @Path("sportId") sportId: Long,
    ): Single<Response<MeetingsModel?>?>

    /**
     * This shares its path with getMeetings and getMarketsBySportId and adds the flag as
     * ?expanded=true or false.
     */
    @GET("_lang_//rest/sport/{sportId}/meetings")
    @Suppress("LongParameterList")
    fun getExpandedMeetings(
        @Path("sportId") sportId: Long,
        @Query("expanded") expanded: Boolean,
    ): Single<Response<MeetingsModel?>?>


    @GET("_lang_//rest/sport/{sportId}/meeting/{meetingId}/events")
    @Suppress("LongParameterList")
    fun getEvents(
        @Path("sportId") sportId: Long,
        @Path("meetingId") meetingId: Long,
    ): Single<Response<EventsMarketsListJsonModel?>?>


    /**
     * Url replaces the relative path against the base URL, so the caller passes a full or relative
     * address that already carries any query string.
     */
    @GET
    fun getFilteredMeetings(
        @Url url: String?,
    ): Single<Response<MeetingsModel?>>

    @GET
    fun getItemsByUri(
        @Url url: String?,
    ): Single<Response<EventsMarketsListJsonModel?>?>

    @GET
    fun getRaceOverviewByUri(
        @Url url: String?,
    ): Single<Response<RaceOverviewJsonModel?>?>

    /**
     * Null qVersion or query values are left out: sportId 1, meetingId 2 and eventId 3 with only
     * query "x" give .../sport/1/meeting/2/event/3/markets?q=x.
     */
    @GET("_lang_//rest/sport/{sportId}/meeting/{meetingId}/event/{eventId}/markets")
    @Suppress("LongParameterList")
    fun getEventMarkets(
        @Path("sportId") sportId: Long,
        @Path("meetingId") meetingId: Long,
        @Path("eventId") eventId: Long,
        @Query("v") qVersion: String?,
        @Query("q") query: String?,
    ): Single<Response<EventsMarketsListJsonModel?>?>

    @PresenterScope
    @GET("_lang_//{uri}")
    fun getMarketsByUri(
        @Path("uri") uri: String?,
        @Query("q") query: String?,
    ): Single<Response<EventsMarketsListJsonModel?>?>

    @GET("_lang_//rest/sport/{sportId}/meetings")
    fun getMarketsBySportId(
        @Path("sportId") sportId: Long,
        @Query("q") query: String?,
    ): Single<Response<EventsMarketsListJsonModel?>?>

    /**
     * encoded = true inserts the value unescaped, so slashes in uri stay path separators and one
     * value can fill a whole relative path.
     */
    @GET("{uri}")
    fun getLtoOutcomes(
        @Path("uri", encoded = true) uri: String?,
    ): Single<Response<HorseOutcomeLtoListModel?>?>
}
