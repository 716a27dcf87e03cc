/*
 * Fetches meetings from a URL supplied at call time and returns them as MeetingsModel or null.
 */
package com.evdavio.feature.velderio.competition.domain.api

import com.evdavio.apiclient.data.models.sports.MeetingsModel
import retrofit2.http.GET
import retrofit2.http.Url

interface WidgetApiService {

    @GET
    suspend fun getFilteredMeetings(
        @Url url: String?
    ): MeetingsModel?
}
