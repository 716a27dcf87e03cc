/*
 * Maps a JSON option to a key, a name and an optional CtaModel; key and name default to empty
 * strings.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Option {
    @JsonProperty("cta")
    var cta: CtaModel? = null

    @JsonProperty("key")
    var key: String = ""

    @JsonProperty("name")
    var name: String = ""
}
