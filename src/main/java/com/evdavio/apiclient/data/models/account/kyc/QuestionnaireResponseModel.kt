/*
 * Holds the QuestionModel list read by Jackson, empty by default, on top of StatusBaseModel.
 * Unknown keys are ignored.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireResponseModel(
    val questions: List<QuestionModel> = emptyList(),
) : StatusBaseModel()
