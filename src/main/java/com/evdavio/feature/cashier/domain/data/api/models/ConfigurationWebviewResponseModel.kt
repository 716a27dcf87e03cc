/*
 * Keeps the "result" payload as an untyped JSON tree that callers must read themselves, while
 * other unknown keys are ignored.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * As a data class, equals and hashCode cover only result, not inherited fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConfigurationWebviewResponseModel(@JsonProperty("result") var result: JsonNode?) : StatusBaseModel()
