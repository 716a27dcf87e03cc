/*
 * Status response whose result is a list of portal translations, left empty when none are
 * supplied.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PortalTranslationsStatus(
    val result: List<Translation> = emptyList()
) : StatusBaseModel()
