/*
 * Phone-verification status response that wraps a phone result payload, which starts as an empty
 * one.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

class VerifyPhoneNumberStatusModel : StatusBaseModel() {

    @JsonProperty("payload")
    var payload = VerifyPhoneNumberResultModel()

    /**
     * Delegates to the payload, so an empty national number reports unavailable.
     */
    fun isAvailable(): Boolean {
        return payload.isAvailable()
    }
}
