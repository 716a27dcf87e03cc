/*
 * Wraps an availability flag and error code, exposing the flag through VerifyRemoteInterface's
 * isAvailable.
 */
package com.evdavio.feature.auth.domain.data.models

import com.evdavio.apiclient.data.models.account.stepwizard.VerifyRemoteInterface

data class AvailabilityResult(
    val available: Boolean,
    val errorCode: Int
) : VerifyRemoteInterface {
    override fun isAvailable(): Boolean = available
}
