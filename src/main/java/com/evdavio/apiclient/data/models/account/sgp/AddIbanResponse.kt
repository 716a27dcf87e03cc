/*
 * Binds a JSON object whose "result" key holds an AddIbanStatusResponse and ignores unknown keys;
 * it adds the members of StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddIbanResponse(
    @JsonProperty("result") val result: AddIbanStatusResponse
) : StatusBaseModel() {
    /**
     * These values are copied from result when the object is built, so they always match it;
     * because they are body properties, they are left out of equals, hashCode, toString and copy.
     */
    val id: Int = result.id
    val iban: String = result.iban
    val amount: Int = result.amount
}
