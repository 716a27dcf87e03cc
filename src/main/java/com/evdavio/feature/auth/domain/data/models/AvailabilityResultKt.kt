/*
 * Maps an AvailabilityResultModel to an AvailabilityResult, copying available and errorCode
 * unchanged.
 */
package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.stepwizard.AvailabilityResultModel

fun AvailabilityResultModel.toEntity() = AvailabilityResult(
    available = this.available,
    errorCode = this.errorCode
)
