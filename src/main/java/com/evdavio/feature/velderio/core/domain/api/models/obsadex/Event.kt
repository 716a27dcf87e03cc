/*
 * Jackson maps one event JSON object into this record, ignoring unknown keys, and the metadata
 * field reuses the nested Overview.Metadata type.
 */
package com.evdavio.feature.velderio.core.domain.api.models.obsadex

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only the two opponent descriptions are nullable; the JSON keys "oppAId" and "oppBId" differ in
 * case from the properties oppAid and oppBid, so the annotations decide the mapping, and comp
 * keeps its values untyped as Any.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Event(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("event_type")
    val eventType: String,
    @JsonProperty("event_path_id")
    val eventPathId: Long,
    @JsonProperty("sport_id")
    val sportId: Long,
    @JsonProperty("desc")
    val desc: String,
    @JsonProperty("oppADesc")
    val oppADesc: String?,
    @JsonProperty("oppAId")
    val oppAid: Long,
    @JsonProperty("oppBDesc")
    val oppBDesc: String?,
    @JsonProperty("oppBId")
    val oppBid: Long,
    @JsonProperty("time")
    val time: Long,
    @JsonProperty("pos")
    val pos: Long,
    @JsonProperty("numberOfBets")
    val numberOfBets: Long,
    @JsonProperty("comp")
    val comp: Map<String, Any>,
    @JsonProperty("inPlay")
    val inPlay: Boolean,
    @JsonProperty("pelladex")
    val pellaDex: Boolean,
    @JsonProperty("metadata")
    val metadata: Overview.Metadata,
    @JsonProperty("has_stream")
    val hasStream: Boolean,
)
