/*
 * Declares one Retrofit GET that fetches a page by the given id, placed in the path, and returns
 * it as a Single Response.
 */
package com.evdavio.apiclient.data.services.sports

import com.evdavio.apiclient.data.models.sports.StaticPagesDetailModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface StaticPagesApiService {

    @GET("_lang_//page/{id}")
    fun getStaticPage(@Path("id") id: String): Single<Response<StaticPagesDetailModel>>
}
