/*
 * Username verification response that adds a Jackson-mapped "result" to StatusBaseModel's fields.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class VerifyUsernameStatusModel: StatusBaseModel(), VerifyRemoteInterface {

    /**
     * Starts as an empty AvailabilityResultModel, so isAvailable has an object to read when JSON
     * omits "result".
     */
    @JsonProperty("result")
    var result: AvailabilityResultModel = AvailabilityResultModel()

    override fun isAvailable(): Boolean {
        return result.available
    }
}
