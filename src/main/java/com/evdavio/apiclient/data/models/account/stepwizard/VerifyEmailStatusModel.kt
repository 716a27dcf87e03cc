/*
 * Email-availability status response in which the nested availability result backs both the error
 * code and the availability check.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class VerifyEmailStatusModel : StatusBaseModel(), VerifyRemoteInterface {

    @JsonProperty("result")
    var result = AvailabilityResultModel()

    /**
     * Read on each access, so it follows any replaced result.
     */
    val errorCode
        get() = result.errorCode

    override fun isAvailable(): Boolean {
        return result.available
    }
}
