/*
 * Jackson model of one translation entry, with key, keycode and text as mutable strings.
 */
package com.evdavio.feature.search.domain.api

import com.fasterxml.jackson.annotation.JsonProperty

class TranslationModel(

    @JsonProperty("key")
    var key: String = "",

    @JsonProperty("keycode")
    var keycode: String = "",

    @JsonProperty("text")
    var text: String = ""

)
