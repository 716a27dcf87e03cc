/*
 * Registers and removes a push token on the pushy/registration path, each returning a Single of
 * the raw Response.
 */
package com.evdavio.apiclient.data.services.pushy

import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.POST

interface PushyApiServices {

    @POST("_lang_//pushy/registration")
    @FormUrlEncoded
    fun addPushyToken(@Field("token") token: String): Single<Response<StatusBaseModel?>>


    /**
     * HTTP with hasBody = true is needed because Retrofit's plain DELETE annotation rejects a Body
     * parameter; the map becomes the request body.
     */
    @HTTP(
        method = "DELETE", path = "_lang_//pushy/registration", hasBody = true
    )
    fun removePushyToken(@Body body: Map<String, String>): Single<Response<StatusBaseModel?>>
}
