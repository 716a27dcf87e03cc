/*
 * Models a save response whose optional result carries cool-off text, on top of StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.obbevik

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, and a missing "result" stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class StakeObbeVikSaveResponse(

    @JsonProperty("result")
    val result: Content? = null

) : StatusBaseModel() {

    data class Content(

        @JsonProperty("coolOffText")
        val coolOffText: String?

    ) {

        /**
         * Prints, for example, Content(coolOffText=null).
         */
        override fun toString(): String {
            return "Content(coolOffText=$coolOffText)"
        }

    }
}
