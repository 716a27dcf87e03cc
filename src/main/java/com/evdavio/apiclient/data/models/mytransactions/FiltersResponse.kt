/*
 * Jackson model for a response that skips unknown JSON keys and keeps the "result" object as a
 * FiltersResult, null when absent.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FiltersResponse : StatusBaseModel() {
    @field:JsonProperty("result")
    var result: FiltersResult? = null
}
