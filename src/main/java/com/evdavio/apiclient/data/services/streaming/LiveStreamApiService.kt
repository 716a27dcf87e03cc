/*
 * Loads the live stream list, one stream's watch details, a stream's info and virtual sports
 * listings, each as a Single wrapping the Retrofit Response.
 */
package com.evdavio.apiclient.data.services.streaming

import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.VirtualSportsListModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsStatusBaseModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoStatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveStreamApiService {
    @GET("_lang_//rest/streams")
    fun getLiveStreamList(): Single<Response<MeetingsModel?>?>

    /**
     * The eventId argument fills the {streamId} path segment.
     */
    @GET("_lang_//rest/stream/watch/{streamId}")
    fun getLiveStreamDetails(@Path("streamId") eventId: String): Single<Response<LiveStreamDetailsStatusBaseModel?>?>

    /**
     * The strictQualification=true query is fixed in the path, so every call sends it after the
     * event id segment.
     */
    @GET("_lang_//rest/stream/{eventId}?strictQualification=true")
    fun getLiveStreamInfo(@Path("eventId") eventId: Long): Single<Response<LiveStreamInfoStatusBaseModel?>?>

    /**
     * A null argument drops its query parameter, so any mix of slug, path id and event id can be
     * sent.
     */
    @GET("_lang_//2020/rest/virtuals")
    fun getVirtuals(
        @Query("sport_slug") sportSlug: String?,
        @Query("sport_epid") sportEventPathId: Long?,
        @Query("event_id") eventId: Long?,
    ): Single<Response<VirtualSportsListModel>?>
}
