/*
 * Jackson reads the JSON "translations" field into this map.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

data class SowPostResultModel(

    @JsonProperty("translations") val translations: Map<String, String>,

    )
