/*
 * Carries a single message string in a response extending StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.details

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A missing message becomes empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EmailMessageResponseModel(
    val message: String = "",
) : StatusBaseModel()
