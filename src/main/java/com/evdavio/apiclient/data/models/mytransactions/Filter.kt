/*
 * Filter entry with a Long id and a name; unknown JSON keys are ignored, and missing ones keep 0
 * and an empty string.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Filter {

    @field:JsonProperty("id")
    var id = 0L

    @field:JsonProperty("name")
    var name = ""
}
