/*
 * Retrofit interface that reloads a home component by numeric id, as an RxJava Single of the
 * response or as a coroutine call.
 */
package com.evdavio.apiclient.data.services.widget

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WidgetApiService {

    @GET("_lang_//homecomponent/{id}")
    @PresenterScope
    fun legacyRefreshWidgetBy(@Path("id") id: Int): Single<Response<WidgetBaseModel>>

    /**
     * The suspend form returns the body directly, so a non-2xx reply is thrown as an exception
     * instead of returned as a Response.
     */
    @GET("_lang_//homecomponent/{id}")
    suspend fun refreshWidgetBy(@Path("id") id: Int): WidgetBaseModel
}
