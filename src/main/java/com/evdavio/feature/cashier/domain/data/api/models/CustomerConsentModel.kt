/*
 * Wraps a "result" object that holds consent ids.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Without ignoreUnknown, extra keys follow the mapper's own settings.
 */
data class CustomerConsentModel(@JsonProperty("result") val result: CustomerConsentResult) : StatusBaseModel()
