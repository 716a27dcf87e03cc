/*
 * Retrofit calls for a two-step login. loginStart and loginFinish are suspend calls, each with its
 * own request and response models. loginTryAnotherMethod posts to the alternative two-factor
 * endpoint.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.LoginFinishRequestModel
import com.evdavio.apiclient.data.models.account.LoginFinishResponseModel
import com.evdavio.apiclient.data.models.account.LoginStartRequestModel
import com.evdavio.apiclient.data.models.account.LoginStartResponseModel
import com.evdavio.apiclient.data.models.account.LoginTryAnotherMethodRequestModel
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApiService {

    @POST("_lang_//login-start")
    suspend fun loginStart(@Body data: LoginStartRequestModel): LoginStartResponseModel

    @POST("_lang_//login-finish")
    suspend fun loginFinish(@Body data: LoginFinishRequestModel): LoginFinishResponseModel

    /**
     * Wrapping the result in Response means HTTP error codes arrive as a normal emission for the
     * caller to inspect, not as a Single error.
     */
    @POST("_lang_//login-try-another-2fa-method")
    fun loginTryAnotherMethod(@Body data: LoginTryAnotherMethodRequestModel) : Single<Response<StatusBaseModel>>
}
