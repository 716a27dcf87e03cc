/*
 * Retrofit interface that fetches a timetable from a caller-supplied URL and wraps the full HTTP
 * response in an RxJava Single.
 */
package com.evdavio.apiclient.data.services.timetable

import com.evdavio.apiclient.data.models.timetable.TimetableModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface TimetableService {

    @GET
    fun getTimetable(@Url url: String): Single<Response<TimetableModel>>
}
