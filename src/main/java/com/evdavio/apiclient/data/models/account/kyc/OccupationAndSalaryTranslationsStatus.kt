/*
 * Carries a list of Translation entries inside the StatusBaseModel envelope; unknown JSON fields
 * are ignored.
 */
package com.evdavio.apiclient.data.models.account.kyc

import com.evdavio.apiclient.data.models.account.Translation
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class OccupationAndSalaryTranslationsStatus(
    val result: List<Translation> = emptyList(),
): StatusBaseModel()
