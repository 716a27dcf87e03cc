package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * @property type Mandatory, represents the box type on which the user currently is.
 * @property dropdown Optional, represents the group of markets from which the components have been clicked
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProgressivePricingRequestComponent(
    val type: String,
    val dropdown: String? = null
)
