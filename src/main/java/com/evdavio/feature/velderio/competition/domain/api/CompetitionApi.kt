/*
 * Declares Retrofit suspend endpoints for a sport's meetings, with an optional search filter, and
 * for content fetched from a URL chosen at call time.
 */
package com.evdavio.feature.velderio.competition.domain.api

import com.evdavio.feature.velderio.competition.domain.api.models.MeetingsResponse
import com.evdavio.feature.velderio.core.domain.api.models.ContentResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CompetitionApi {

    /**
     * A null query drops the q parameter from the request, so callers may omit it.
     */
    @GET("_lang_//rest/sport/{sportId}/meetings")
    suspend fun getMeetingsBySportId(
        @Path("sportId") sportId: Long,
        @Query("q") query: String? = null
    ): MeetingsResponse?

    @GET
    suspend fun getContentForUrl(@Url url: String): ContentResponse?
}
