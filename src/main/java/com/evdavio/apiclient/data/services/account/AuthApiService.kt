/*
 * Declares the Retrofit endpoints for two-factor setup and removal, device listing and deletion,
 * password check, change, reset and rules, and logout. Most calls return a cold RxJava Single of
 * the raw Response, which runs the request on each subscription and emits for any HTTP status. The
 * suspend calls return parsed bodies instead. The TOTP and SMS finish steps share
 * RegistrationFinishRequestModel, and the change-password path is exposed twice.
 */
package com.evdavio.apiclient.data.services.account

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.account.AllowedCountriesModel
import com.evdavio.apiclient.data.models.account.AuthMethodsResponseModel
import com.evdavio.apiclient.data.models.account.ChangePasswordRequestModel
import com.evdavio.apiclient.data.models.account.CheckPasswordRequestModel
import com.evdavio.apiclient.data.models.account.CheckPasswordResponseModel
import com.evdavio.apiclient.data.models.account.DeleteDevicesResponseModel
import com.evdavio.apiclient.data.models.account.DevicesResponseModel
import com.evdavio.apiclient.data.models.account.Disable2FARequestModel
import com.evdavio.apiclient.data.models.account.Disable2FAResponseModel
import com.evdavio.apiclient.data.models.account.LogoutModel
import com.evdavio.apiclient.data.models.account.PasswordValidationRulesApiModel
import com.evdavio.apiclient.data.models.account.RegistrationFinishRequestModel
import com.evdavio.apiclient.data.models.account.RegistrationFinishResponseModel
import com.evdavio.apiclient.data.models.account.Resend2FACodeRequestModel
import com.evdavio.apiclient.data.models.account.Resend2FACodeResponseModel
import com.evdavio.apiclient.data.models.account.ResetPasswordRequestModel
import com.evdavio.apiclient.data.models.account.SmsRegistrationStartRequestModel
import com.evdavio.apiclient.data.models.account.SmsRegistrationStartResponseModel
import com.evdavio.apiclient.data.models.account.TotpRegistrationStartResponseModel
import com.evdavio.apiclient.data.models.account.UpdatePasswordRequestModel
import com.evdavio.apiclient.data.models.account.ValidateCodeRequestModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApiService {

	/**
	 * TOTP and SMS registration each split into a start call and a finish call; only the SMS start
	 * takes a body.
	 */
	@POST("_lang_//account/totp-registration-start")
	fun totpRegistrationStart(): Single<Response<TotpRegistrationStartResponseModel>>

	/**
	 * This reuses the SMS finish request model but parses only a StatusBaseModel, unlike
	 * smsRegistrationFinish.
	 */
	@POST("_lang_//account/totp-registration-finish")
	fun totpRegistrationFinish(
		@Body data: RegistrationFinishRequestModel
	): Single<Response<StatusBaseModel>>

	@POST("_lang_//account/2faregistration-start")
	fun smsRegistrationStart(
		@Body data: SmsRegistrationStartRequestModel
	): Single<Response<SmsRegistrationStartResponseModel>>

	@POST("_lang_//account/2faregistration-finish")
	fun smsRegistrationFinish(
		@Body data: RegistrationFinishRequestModel
	): Single<Response<RegistrationFinishResponseModel>>

	@GET("_lang_//account/2fa-methods")
	fun get2FAMethods(): Single<Response<AuthMethodsResponseModel>>

	@GET("_lang_//account/allowed-countries")
	fun getAllowedCountries(): Single<Response<AllowedCountriesModel>>

	@GET("_lang_//account/devices")
	fun getDevices(): Single<Response<DevicesResponseModel>>

	/**
	 * deviceId is URL-encoded into the path to target one device, while deleteDevices below sends
	 * DELETE to the collection path with no id.
	 */
	@DELETE("_lang_//account/devices/{deviceId}")
	fun deleteDevice(
		@Path("deviceId") deviceId: String
	): Single<Response<DeleteDevicesResponseModel>>

	@DELETE("_lang_//account/devices")
	fun deleteDevices(): Single<Response<DeleteDevicesResponseModel>>

	@POST("_lang_//account/disable_2fa")
	fun disable2FA(
		@Body data: Disable2FARequestModel
	): Single<Response<Disable2FAResponseModel>>

	@POST("_lang_//account/check_password")
	fun checkPassword(
		@Body data: CheckPasswordRequestModel
	): Single<Response<CheckPasswordResponseModel>>

	/**
	 * This has the same path and body as switchPassword, but in the Rx form that returns the raw
	 * Response.
	 */
	@PresenterScope
	@POST("_lang_//account/change-password")
	fun changePassword(
		@Body data: ChangePasswordRequestModel
	): Single<Response<StatusBaseModel>>

	/**
	 * updatePassword, resetPassword and switchPassword return the parsed body directly, so with
	 * Retrofit's built-in suspend handling a non-2xx status throws rather than returning.
	 */
	@POST("_lang_//account/password/update")
	suspend fun updatePassword(
		@Body data: UpdatePasswordRequestModel
	): StatusBaseModel

	@POST("_lang_//account/password/reset")
	suspend fun resetPassword(
		@Body data: ResetPasswordRequestModel
	): StatusBaseModel

	/**
	 * Because the raw Response is emitted, a non-2xx reply reaches onSuccess rather than onError.
	 */
	@POST("_lang_//account/password/validatecode")
	fun validateCode(
		@Body data: ValidateCodeRequestModel
	): Single<Response<StatusBaseModel>>

	/**
	 * This is the only path in this interface under the 2023 segment.
	 */
	@GET("_lang_//2023/account/password-rules")
	suspend fun passwordValidationRules(): ApiResult<PasswordValidationRulesApiModel>

	@POST("_lang_//account/change-password")
	suspend fun switchPassword(
		@Body data: ChangePasswordRequestModel
	): StatusBaseModel

	@POST("_lang_//account/resend_2facode")
	suspend fun resend2FACode(
		@Body data: Resend2FACodeRequestModel
	): Resend2FACodeResponseModel

	/**
	 * Logout posts no body and emits the raw Response.
	 */
	@POST("_lang_//logout")
	fun postLogout(): Single<Response<LogoutModel>>
}
