/*
 * Holds the common fields of an in-play event as read from JSON by Jackson, with @JsonProperty
 * mapping short JSON keys onto longer property names. equals and hashCode compare a fixed subset
 * of fields that leaves out marketId, streamUri, americanFormat, showLiveOnTitle and metadata. Two
 * events that differ only in those fields therefore count as equal.
 */
package com.evdavio.apiclient.data.models.inplay

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.sports.MetadataModel
import com.fasterxml.jackson.annotation.JsonProperty

open class EventBaseModel {
    @JsonProperty("id")
    var eventId: Long = 0

    @JsonProperty("sport_id")
    var sportId: Long = 0

    @JsonProperty("desc")
    var description: String = ""
    var marketDescription: String = ""
    var oppADesc: String? = ""
    var oppAId: Long = 0
    var oppBDesc: String? = ""
    var oppBId: Long = 0
    var time: Long = 0

    @JsonProperty("pos")
    var position: Int = 0

    @JsonProperty("has_stream")
    var isHasStream: Boolean = false

    @JsonProperty("uri")
    var streamUri: String? = null

    @JsonProperty("comp")
    var competition: CompetitionModel? = null

    var marketId: Long = 0

    /**
     * The setter is private, so Kotlin code outside the class cannot assign this flag.
     */
    @JsonProperty("americanFormat")
    var americanFormat: Boolean = false
        private set

    @JsonProperty("inPlay")
    var showLiveOnTitle: Boolean = false

    var scoreboard: ScoreboardBaseModel? = null

    var metadata: MetadataModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means a subclass instance never equals a plain
        // EventBaseModel, even when all compared fields match.
        if (javaClass != other?.javaClass) return false
        other as EventBaseModel
        if (eventId != other.eventId) return false
        if (sportId != other.sportId) return false
        if (description != other.description) return false
        if (marketDescription != other.marketDescription) return false
        if (oppADesc != other.oppADesc) return false
        if (oppAId != other.oppAId) return false
        if (oppBDesc != other.oppBDesc) return false
        if (oppBId != other.oppBId) return false
        if (time != other.time) return false
        if (position != other.position) return false
        if (isHasStream != other.isHasStream) return false
        if (competition != other.competition) return false
        if (scoreboard != other.scoreboard) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal events always hash alike. Each step multiplies the
     * running result by 31 and adds the next field's hash, and a null nullable field adds 0.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + marketDescription.hashCode()
        result = 31 * result + (oppADesc?.hashCode() ?: 0)
        result = 31 * result + oppAId.hashCode()
        result = 31 * result + (oppBDesc?.hashCode() ?: 0)
        result = 31 * result + oppBId.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + position
        result = 31 * result + isHasStream.hashCode()
        result = 31 * result + (competition?.hashCode() ?: 0)
        result = 31 * result + (scoreboard?.hashCode() ?: 0)
        return result
    }
}
