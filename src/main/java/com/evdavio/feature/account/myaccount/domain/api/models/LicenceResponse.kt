/*
 * Wraps the licence lookup reply: a non-null Licence on top of StatusBaseModel, whose only field
 * is an optional licence id.
 */
package com.evdavio.feature.account.myaccount.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LicenceResponse(
    @JsonProperty("result")
    val result: Licence,
) : StatusBaseModel() {

    /**
     * Unknown keys inside the licence object are ignored too, and licenceId may be absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Licence(
        @JsonProperty("licenceId")
        val licenceId: String? = null,
    )
}
