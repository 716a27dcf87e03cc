/*
 * Serves the web OAuth flow. Login and sign-up pre-auth share PreAuthRequestModel, the sign-up
 * callback fetches sign-up details, and loginWebPostAuth posts to the auth callback path. The
 * first three return cold RxJava Singles of raw Responses, while loginWebPostAuth is a suspend
 * call returning the parsed body.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.authweb.PosLoginWebRequestModel
import com.evdavio.apiclient.data.models.account.authweb.PosLoginWebResponseModel
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import com.evdavio.apiclient.data.models.account.authweb.PreLoginWebResponseModel
import com.evdavio.apiclient.data.models.account.authweb.PreSignUpWebResponseModel
import com.evdavio.apiclient.data.models.account.authweb.SignUpOauthRequestModel
import com.evdavio.apiclient.data.models.account.authweb.SignUpOauthResponseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationOauthApiService {

	/**
	 * Login and sign-up pre-auth post the same request model type to different paths and parse
	 * different response models.
	 */
	@POST("_lang_//auth/preauth")
	fun loginWebPreAuth(@Body requestModel: PreAuthRequestModel):
			Single<Response<PreLoginWebResponseModel>>

	@POST("_lang_//auth/presignup")
	fun preSignup(
		@Body requestModel: PreAuthRequestModel
	): Single<Response<PreSignUpWebResponseModel>>

	@POST("_lang_//auth/callback_signup")
	fun fetchSignupInfo(
		@Body signUpWebRequestModel: SignUpOauthRequestModel
	): Single<Response<SignUpOauthResponseModel>>

	@POST("_lang_//auth/callback")
	suspend fun loginWebPostAuth(
		@Body posLoginModel: PosLoginWebRequestModel
	): PosLoginWebResponseModel
}
