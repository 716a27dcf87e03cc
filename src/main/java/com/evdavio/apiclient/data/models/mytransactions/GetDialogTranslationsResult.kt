/*
 * Holds a dialog's title, subtitle and button text as parsed from JSON.
 */
package com.evdavio.apiclient.data.models.mytransactions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON fields are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetDialogTranslationsResult(

    @JsonProperty("title")
    val title: String,

    @JsonProperty ("subtitle")
    val subtitle:String,

    @JsonProperty ("button")
    val button:String

)
