/*
 * Declares one suspend Retrofit GET that loads the registration step wizard as an ApiResult of
 * StepWizardModel.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.stepwizard.StepWizardModel
import com.evdavio.core.api.models.ApiResult
import retrofit2.http.GET

interface StepWizardApiService {
    @GET("_lang_//registration/stepwizard")
    suspend fun getStepWizard(): ApiResult<StepWizardModel>
}
