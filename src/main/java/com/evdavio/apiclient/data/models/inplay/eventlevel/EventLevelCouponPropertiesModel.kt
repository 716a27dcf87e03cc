/*
 * Holds a coupon's display flags, read from JSON through Jackson; every field has a default, so a
 * missing key leaves false, zero or the preset type.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.fasterxml.jackson.annotation.JsonProperty

data class EventLevelCouponPropertiesModel(

	@JsonProperty("type")
	var type: String? = "",

	@JsonProperty("annotated")
	var annotated: Int = 0,

	@JsonProperty("remove_hidden")
	var isRemoveHidden: Boolean = false,

	@JsonProperty("vertical")
	var isVertical: Boolean = false,

	@JsonProperty("limited")
	val isLimited: Boolean = false,

	@JsonProperty("op")
	val isOrderPrice: Boolean = false,
)
