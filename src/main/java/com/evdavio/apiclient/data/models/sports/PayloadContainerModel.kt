/*
 * Holds one payload item mapped by Jackson, with several JSON keys renamed onto differently named
 * properties through JsonProperty. Most fields keep the raw values, while eventId, meetingId and
 * sportIdFromUri are worked out on every read: eventId from the nested event or stored ids, and
 * the other two by splitting uri into path segments.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.common.MarketModel
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.util.DateSafetyConverter
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Date

class PayloadContainerModel {

    companion object {

        const val FIXTURES : String = "fixtures"
        /**
         * Returned by the uri-derived ids when the segment is missing or is not a number.
         */
        private const val UNKNOWN_ID = -1L

        /**
         * Indexes count the empty segment before a leading slash, so "/x/y/z/12/m/34" gives 12 at
         * index 4 and 34 at index 6.
         */
        private const val SPORT_ID_INDEX = 4
        private const val MEETING_ID_INDEX = 6
    }

    var uri = ""
    var type = ""
    var sportId = 0L
    var markets: List<MarketModel> = emptyList()
    var headers: List<String> = emptyList()
    var id = 0L

    @JsonProperty("availableMarkets")
    var totalBets = 0

    @JsonProperty("coable")
    var isCoable = false

    @JsonProperty("inplay")
    var isInplay = false

    var isVirtualEsport = false

    @JsonDeserialize(converter = DateSafetyConverter::class)
    var startTime: Date = Date()
    var title = ""
    var eventInformation = ""
    var view: ViewModel? = null
    var event: EventModel? = null
    var metadata: MetadataModel? = null
    var subtitle: String? = null
    var accessoryText: String? = null
    var periodDescription: String? = null
    var bannerItemTitle: String? = null

    @JsonProperty("bannerBtn")
    var pelladexBtnText: String? = null

    @JsonProperty("bannerContent")
    var pelladexDescriptionText: String? = null
    var auxiliaryImageUri: String? = null
    var outcomes: List<OutcomeBaseModel>? = null
    var sportDescription: String? = null

    @JsonProperty("pelladex_uri")
    var pelladexUri: String? = null

    // Prefers the event's id, then the stored event id, then this model's own id
    var eventId: Long = 0L
        get() = event?.id ?: field.takeIf { it != 0L } ?: id

    val meetingId: Long
        get() = getElementFromUri(MEETING_ID_INDEX).toLongOrNull() ?: UNKNOWN_ID

    val sportIdFromUri: Long
        get() = getElementFromUri(SPORT_ID_INDEX).toLongOrNull() ?: UNKNOWN_ID

    private fun getElementFromUri(index: Int): String {
        // Trailing empty segments are dropped, so a trailing slash does not change the count; an
        // index past the end yields "", which toLongOrNull turns into null.
        return uri.split("/".toRegex()).dropLastWhile { it.isEmpty() }.getOrElse(index) { "" }
    }
}
