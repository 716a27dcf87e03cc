/*
 * Describes one portal card parsed from JSON, and without JsonProperty annotations the keys must
 * match the property names, such as detailUrl.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Every field has a default, with loginRequired set to true.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PortalCardModel(val title: String = "",
                           val name: String = "",
                           val description: String = "",
                           val detailUrl: String = "",
                           val longDescription: String = "",
                           val cardType: String = "",
                           val loginRequired: Boolean = true)
