/*
 * Reads an occupation and a salary range from JSON, with flags for whether they are required and
 * editable, and defines the text keys used by the matching form and success dialog.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All four fields are nullable, so absent keys come through as null; the JSON key salaryRange
 * fills salary.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OccupationAndSalary (
        @JsonProperty("salaryRange")
        val salary: Salary?,

        @JsonProperty("occupation")
        val occupation: Occupation?,

        @JsonProperty("required")
        val required: Boolean?,
        
        @JsonProperty("editable")
        val editable: Boolean?
)

/**
 * Each constant is a dotted translation key, for example the confirm button uses form.confirm.
 */
const val OAS_TRANSLATION_KEY_CODE_TITLE = "additional_info.title"
const val OAS_TRANSLATION_KEY_CODE_OCCUPATION_HINT = "form.occupation.placeholder"
const val OAS_TRANSLATION_KEY_CODE_SALARY_HINT = "form.salary.placeholder"
const val OAS_TRANSLATION_KEY_CODE_EMPTY_LIST_HINT = "form.occupation.errors.not_found"
const val OAS_TRANSLATION_KEY_CODE_CONFIRM = "form.confirm"
const val OAS_TRANSLATION_KEY_CODE_SUCCESS_DIALOG_MESSAGE = "form.submit.success.message.body"
const val OAS_TRANSLATION_KEY_CODE_SUCCESS_DIALOG_HOME = "form.submit.success.back_to_home"
const val OAS_TRANSLATION_KEY_CODE_BODY = "additional_info.body"
