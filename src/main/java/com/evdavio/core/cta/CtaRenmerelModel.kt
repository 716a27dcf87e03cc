/*
 * Reads ftpGameId from JSON into a CtaModel with a fixed type, ignoring unknown JSON fields.
 */
package com.evdavio.core.cta

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CtaRenmerelModel(
        @param:JsonProperty("ftpGameId") val ftpGameId: Int
) : CtaModel("FTPSBK")
