/*
 * Groups the safer-gambling Retrofit endpoints: portal cards and translations, questionnaires,
 * deposit and stake/loss limits, reality checks, self-exclusion and account closure, timeouts, and
 * support and contact links. The outer interface holds two Rx calls, and each nested interface is
 * created as its own service. Several endpoints appear twice, once as an Rx call and once as a
 * suspend call, so either style of caller can reach them. Single<Response> calls emit on every
 * HTTP status, and plain Single calls fail on a non-2xx reply. Suspend calls throw HttpException
 * on a non-2xx reply.
 */
package com.evdavio.apiclient.data.services.account

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.account.CheckPasswordRequestModel
import com.evdavio.apiclient.data.models.account.CheckPasswordResponseModel
import com.evdavio.apiclient.data.models.account.RealityCheckWithStatus
import com.evdavio.apiclient.data.models.account.SelfExclusionRequestModel
import com.evdavio.apiclient.data.models.account.kyc.PostQuestionnaireStatusModel
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireRequestModel
import com.evdavio.apiclient.data.models.account.kyc.QuestionnaireResponseModel
import com.evdavio.apiclient.data.models.account.limits.LimitsResponse
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikRemoveNoLimitRequest
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikRemoveRequest
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveRequest
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveResponse
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationRequest
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslations
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslationsRequest
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitSaveResult
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitSelection
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitSettings
import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import com.evdavio.apiclient.data.models.account.sgp.PortalTranslationsStatus
import com.evdavio.apiclient.data.models.account.sgp.SelfExclusionResultModel
import com.evdavio.apiclient.data.models.account.sgp.TimeoutContentResponse
import com.evdavio.apiclient.data.models.account.sgp.TimeoutRequest
import com.evdavio.apiclient.data.models.account.sgp.TimeoutRestrictionsRequest
import com.evdavio.apiclient.data.models.account.sgp.TimeoutStatusResponse
import com.evdavio.apiclient.data.models.contactus.FetchContactUsModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SaferGamblingPortalApiService {

    @PresenterScope
    @GET("_lang_//safer-gambling-portal")
    fun getObreVoCards(): Single<Response<PortalResponseModel>>

    @PresenterScope
    @GET("_lang_//translation/errors/javascript.sg.portal.*")
    fun translations(): Single<Response<PortalTranslationsStatus>>

    /**
     * Suspend counterparts of getObreVoCards and translations on the same URLs, plus reading and
     * submitting the portal questionnaire.
     */
    interface ObreVo {
        @GET("_lang_//safer-gambling-portal")
        suspend fun getCards(): PortalResponseModel

        @GET("_lang_//translation/errors/javascript.sg.portal.*")
        suspend fun getTranslations(): PortalTranslationsStatus

        // Reading and submitting share one path and differ only by HTTP method; the POST body
        // carries the filled QuestionnaireRequestModel.
        @GET("_lang_//account/questionnaire")
        suspend fun getQuestionnaire(): QuestionnaireResponseModel

        @POST("_lang_//account/questionnaire")
        suspend fun postQuestionnaire(
            @Body body: QuestionnaireRequestModel,
        ): PostQuestionnaireStatusModel
    }

    /**
     * Rx version of the support-links call; SupportCards exposes the same URL as a suspend
     * function.
     */
    @PresenterScope
    interface Support {
        @GET("_lang_//gambling-support-links")
        fun getSupportCards(): Single<Response<PortalSupportCards>>
    }

    /**
     * Suspend calls for the limits pages, deposit-limit settings and saving them, the
     * deposit-limit confirmation and its translations, and saving a loss limit.
     */
    interface Limits {

        @GET("_lang_//2022/vccashier/pages")
        suspend fun getLimits(): LimitsResponse

        /**
         * GET and POST share the settings path. The GET returns the current DepositLimitSettings
         * and the POST stores a DepositLimitSelection, both wrapped in ApiResult.
         */
        @GET("_lang_//2021/vccashier/settings")
        suspend fun getDepositLimitSettings(): ApiResult<DepositLimitSettings>

        @POST("_lang_//2021/vccashier/settings")
        suspend fun saveDepositLimit(@Body selection: DepositLimitSelection): ApiResult<DepositLimitSaveResult>

        @POST("_lang_//vccashier/settings/confirm")
        suspend fun postDepositLimitConfirmation(@Body request: DepositLimitConfirmationRequest): StatusBaseModel

        /**
         * Named get but declared as a POST. Retrofit rejects a Body parameter on a GET, so the
         * request object can only be sent this way.
         */
        @POST("_lang_//2023/vccashier/settings/confirm/translations")
        suspend fun getDepositLimitConfirmationTranslations(@Body request: DepositLimitConfirmationTranslationsRequest): ApiResult<DepositLimitConfirmationTranslations>

        /**
         * Posts to the same URL that StakeLossLimit.createLimit reaches with FEATURE_LOSS_LIMIT,
         * with the same request and response types, but as a suspend call.
         */
        @POST("_lang_//2021/account/loss_limit/create")
        suspend fun saveObbeVik(@Body request: StakeObbeVikSaveRequest): StakeObbeVikSaveResponse
    }

    interface RealityCheck {

        @GET("_lang_//realitycheck/settings")
        fun getRealityCheck(): Single<Response<RealityCheckWithStatus>>

        /**
         * The selected id goes out as the activateId form field, turned into its decimal string by
         * Retrofit.
         */
        @POST("_lang_//realitycheck/settings")
        @FormUrlEncoded
        fun postRealityCheck(
            @Field("activateId") selectedId: Int,
        ): Single<Response<StatusBaseModel>>
    }

    /**
     * Password check, self-exclusion content and ban, and account closure, all returning
     * Single<Response> so HTTP failures arrive as emissions.
     */
    interface SelfExclusion {

        @POST("_lang_//account/check_password")
        fun checkPassword(@Body data: CheckPasswordRequestModel): Single<Response<CheckPasswordResponseModel>>

        @GET("_lang_//2022/selfexclusion/content")
        fun getSelfExclusionContent(): Single<Response<SelfExclusionResultModel>>

        /**
         * The request model travels as the JSON body, even though the parameter is named reason.
         */
        @POST("_lang_//2022/selfexclusion/ban")
        fun setCloseAccountBySelfExclusion(@Body reason: SelfExclusionRequestModel): Single<Response<StatusBaseModel>>

        @POST("_lang_//2021/account/closure")
        fun closeAccount(): Single<Response<StatusBaseModel>>
    }

    /**
     * Mirrors the ObreVo questionnaire calls on the allowancequestionnaire path, using
     * Single-wrapped Responses instead of suspension.
     */
    interface AllowanceQuestionnaire {

        @GET("_lang_//account/allowancequestionnaire")
        fun getQuestions(): Single<Response<QuestionnaireResponseModel>>

        /**
         * Translations use their own key path, separate from the portal translations in ObreVo.
         */
        @GET("_lang_//translation/errors/javascript.sg.allowance_questionnaire.*")
        fun getTranslations(): Single<Response<PortalTranslationsStatus>>

        @POST("_lang_//account/allowancequestionnaire")
        fun submitAnswers(@Body data: QuestionnaireRequestModel): Single<Response<PostQuestionnaireStatusModel>>
    }

    /**
     * Suspend version of Support.getSupportCards on the same URL.
     */
    interface SupportCards {
        @GET("_lang_//gambling-support-links")
        suspend fun getSupportCards(): PortalSupportCards
    }

    /**
     * Reads the timeout screen content and status, and posts either a timeout or its restrictions;
     * each post returns only a StatusBaseModel.
     */
    interface Timeout {

        @GET("_lang_//2020/timeout/content")
        suspend fun getTimeoutContent(): TimeoutContentResponse

        @GET("_lang_//2020/timeout/status")
        suspend fun getTimeoutStatus(): TimeoutStatusResponse

        @POST("_lang_//2020/timeout/safergambling")
        suspend fun setTimeout(@Body timeoutRequest: TimeoutRequest): StatusBaseModel

        @POST("_lang_//2020/timeout/restrictions")
        suspend fun setRestrictions(@Body timeoutRequest: TimeoutRestrictionsRequest): StatusBaseModel
    }

    interface ContactUs {
        @GET("_lang_//account/contactuslinks")
        suspend fun fetchContactUsLinks(): FetchContactUsModel
    }

    /**
     * Rx calls for stake and loss limits, where feature fills the {feature} segment. Retrofit
     * URL-encodes that value, so a slash inside it is escaped rather than adding a path segment.
     * For example, getLimits(FEATURE_STAKE_LIMIT) requests the path ending in account/stake_limit,
     * and createLimit(FEATURE_LOSS_LIMIT, request) posts to account/loss_limit/create.
     */
    interface StakeLossLimit {
        @POST("_lang_//2021/account/{feature}/create")
        fun createLimit(
            @Path("feature") feature: String,
            @Body request: StakeObbeVikSaveRequest
        ): Single<StakeObbeVikSaveResponse>

        @GET("_lang_//2021/account/{feature}")
        fun getLimits(
            @Path("feature") feature: String
        ): Single<StakeObbeVikResponse>

        /**
         * removeNoLimit and removeLimits post different request models to separate paths, but both
         * share StakeObbeVikSaveResponse with createLimit.
         */
        @POST("_lang_//2021/account/{feature}/remove/no_limit")
        fun removeNoLimit(
            @Path("feature") feature: String,
            @Body request: StakeObbeVikRemoveNoLimitRequest
        ): Single<StakeObbeVikSaveResponse>

        @POST("_lang_//2021/account/{feature}/remove")
        fun removeLimits(
            @Path("feature") feature: String,
            @Body request: StakeObbeVikRemoveRequest
        ): Single<StakeObbeVikSaveResponse>

        /**
         * These match the literal loss_limit and stake_limit segments in EvveTecApiService
         * and Limits.saveObbeVik.
         */
        companion object {
            const val FEATURE_LOSS_LIMIT = "loss_limit"
            const val FEATURE_STAKE_LIMIT = "stake_limit"
        }
    }
}
