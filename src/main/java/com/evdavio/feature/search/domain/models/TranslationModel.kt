/*
 * A Jackson-bound key, keycode and text; every parameter has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.evdavio.feature.search.domain.models

import com.fasterxml.jackson.annotation.JsonProperty

class TranslationModel(
    @JsonProperty("key") var key: String = "",
    @JsonProperty("keycode") var keycode: String = "",
    @JsonProperty("text") var text: String = "",
)
