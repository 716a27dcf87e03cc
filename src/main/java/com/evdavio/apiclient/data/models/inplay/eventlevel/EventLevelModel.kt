/*
 * Models an in-play event's level data, extending EventBaseModel and bound from JSON by Jackson.
 * The scalar constructor fields join the base fields in equals and hashCode, but the four list
 * properties declared in the class body take no part in either. Each list reads as empty while its
 * stored value is null. deepCopy builds an independent instance by writing the object to a JSON
 * tree and reading it back.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.apiclient.data.models.inplay.EventBaseModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper

data class EventLevelModel (

	@JsonProperty("isVirtualEsport")
	var isVirtualEsport: Boolean = false,

	@JsonProperty("event_type")
	var eventType: String? = null,

	@JsonProperty("event_path_id")
	var eventPathId: String? = null,

	@JsonProperty("transitions_pgate_path")
	var transitionsPgatePath: String? = null,

	@JsonProperty("sportDescription")
	var sportDescription: String? = null,

	@JsonProperty("numberOfBets")
	var numberOfBets: Int? = 0,

	@JsonProperty("pelladex")
	val showPellaDexLink: Boolean = false
) : EventBaseModel() {

	// The no-argument form starts with an empty path instead of null.
	constructor() : this(transitionsPgatePath = "")

	// The base fields (eventId, scoreboard and the rest) count too, so distinct events never compare equal.
	override fun equals(other: Any?): Boolean = super.equals(other) && other is EventLevelModel &&
		isVirtualEsport == other.isVirtualEsport && eventType == other.eventType && eventPathId == other.eventPathId &&
		transitionsPgatePath == other.transitionsPgatePath && sportDescription == other.sportDescription &&
		numberOfBets == other.numberOfBets && showPellaDexLink == other.showPellaDexLink

	/**
	 * This hashes the same fields that equals compares, so equal models get equal hashes; the body
	 * lists are left out of both.
	 */
	override fun hashCode(): Int = 31 * super.hashCode() + listOf(isVirtualEsport, eventType, eventPathId,
		transitionsPgatePath, sportDescription, numberOfBets, showPellaDexLink).hashCode()

	@JsonProperty("coupon_groups")
	var couponGroups: List<EventLevelCouponGroupModel>? = null
		get() = field ?: emptyList()

	var coupons: List<EventLevelCouponModel>? = null
		get() = field ?: ArrayList()

	@JsonProperty("upcoming_events")
	var upcomingEvents: List<EventLevelUpcomingEvent>? = null
		get() = field ?: emptyList()

	@JsonProperty("virtualEsportsFilter")
	var virtualEsportsFilter: List<EventLevelNavigationModel>? = null
		get() = field ?: emptyList()

	/**
	 * Because serialization goes through the getters, null lists come back as empty lists in the
	 * copy.
	 */
	fun deepCopy(): EventLevelModel {
		// A new default mapper is made on every call, so none of an app-wide mapper's settings
		// apply here.
		val mapper = ObjectMapper()
		return mapper.treeToValue(
			mapper.valueToTree(this),
			EventLevelModel::class.java
		)
	}
}
