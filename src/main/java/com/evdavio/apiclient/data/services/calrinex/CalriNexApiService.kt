/*
 * Declares the RxJava Retrofit calls for the horse finder: course filters, info page, match counts
 * and results. Each call returns Single<Response<T>>, so a non-2xx reply arrives as a Response
 * whose status the caller must check. Only network or conversion failures reach onError. The POST
 * variants send a FiltersModel body.
 */
package com.evdavio.apiclient.data.services.calrinex

import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.InfoPageModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MatchCountModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.RaceCourseFiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.CalrinexResultModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CalriNexApiService {

    @GET("_lang_//horsefinder/courses")
    fun getCourseFilter(): Single<Response<RaceCourseFiltersModel>>

    @GET("_lang_//horsefinder/infopage")
    fun getInfoPage(): Single<Response<InfoPageModel>>

    @GET("_lang_//horsefinder/matchcount")
    fun getMatchCount(): Single<Response<MatchCountModel>>

    @POST("_lang_//horsefinder/matchcount")
    fun getMatchCountFiltering(@Body filtersModel: FiltersModel) : Single<Response<MatchCountModel>>

    /**
     * The count=10 query is fixed in the path, and Retrofit appends resultday after it. For
     * example, day "x" gives ".../results?count=10&resultday=x".
     */
    @POST("_lang_//horsefinder/results?count=10")
    fun getResult(
        @Body filtersModel: FiltersModel,
        @Query("resultday") day: String
    ) : Single<Response<CalrinexResultModel>>

    /**
     * The caller supplies the whole relative URL. Because encoded=true, slashes in uri stay
     * unescaped, and the query map's keys and values are sent as given without re-encoding.
     */
    @POST("{uri}")
    fun getResult(
        @Path(
            value = "uri",
            encoded = true
        ) uri: String,
        @QueryMap(encoded = true) queries : Map<String, String>,
        @Body filtersModel: FiltersModel
    ) : Single<Response<CalrinexResultModel>>

    companion object {
        // Has the same value as the count fixed in the first getResult path, but that path is a
        // literal and does not read this constant.
        const val NUMBER_OF_ELEMENTS = "10"
    }
}
