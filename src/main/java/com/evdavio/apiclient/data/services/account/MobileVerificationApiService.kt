/*
 * Two Rx Retrofit calls for phone verification: start sends no body, and finish form-posts the
 * received code.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MobileVerificationApiService {

    /**
     * Both calls return Response, so non-2xx statuses still emit and must be checked through
     * isSuccessful or code.
     */
    @POST("_lang_//account/phoneverification/start")
    fun startVerificationMobileNumber(): Single<Response<StatusBaseModel>>

    @POST("_lang_//account/phoneverification/finish")
    @FormUrlEncoded
    fun finishVerificationMobileNumber(
        @Field("code") code: String
    ): Single<Response<StatusBaseModel>>

}
