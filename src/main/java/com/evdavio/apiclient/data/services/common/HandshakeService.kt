/*
 * Defines the Retrofit coroutine calls for the agent handshake and for fetching a DNS model, both
 * returning nullable models.
 */
package com.evdavio.apiclient.data.services.common

import com.evdavio.apiclient.data.models.common.DnsModel
import com.evdavio.apiclient.data.models.common.HandshakeBaseModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface HandshakeService {

    /**
     * Sends the five values as a URL-encoded form body, with appVersion as decimal text and appOS
     * under the device_os field.
     */
    @FormUrlEncoded
    @POST("_lang_//2022/agent/handshake")
    suspend fun doHandshake(
        @Field("app_name") appName: String,
        @Field("app_locale") appLocale: String,
        @Field("app_version") appVersion: Int,
        @Field("device_os") appOS: String,
        @Field("application_id") applicationId: String
    ): HandshakeBaseModel?

    @GET
    suspend fun getNewDns(@Url url: String): DnsModel?

}
