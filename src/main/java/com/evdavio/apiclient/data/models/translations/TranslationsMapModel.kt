/*
 * Jackson binds the response's "result" object here; it stays null when absent.
 */
package com.evdavio.apiclient.data.models.translations

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class TranslationsMapModel(
    @JsonProperty("result")
    var result: TranslationsMapModelResult? = null,
) : StatusBaseModel()
