/*
 * Wraps a list of Translation entries, empty by default, in a StatusBaseModel response.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped instead of failing the decode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class JalvedorTranslation(val result: List<Translation> = emptyList()) : StatusBaseModel()
