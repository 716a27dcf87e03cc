/*
 * Holds one upcoming event read from JSON, with defaults so absent fields never become null, and
 * builds a two-line label from its opponents.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import com.evdavio.apiclient.data.util.DateSafetyConverter
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.util.Date

data class EventLevelUpcomingEvent(
    val id :Long = 0L,
    val description :String= "",
    val opponentADescription :String = "",
    val opponentBDescription :String = "",
    val opponentAShortDescription :String = "",
    val opponentBShortDescription :String= "",
    val eventPathId :Long= 0L,
    @JsonDeserialize(converter = DateSafetyConverter::class )
    val startTime :Date= Date(),
    val meetingId :Long= 0L,
    val uri :String= "") {

    /**
     * Short names are used only when both are non-empty; for example "ARS" with "" falls back to
     * the full names, joined by a newline.
     */
    fun getEventDescription() : String{
        if(opponentAShortDescription.isNotEmpty() && opponentBShortDescription.isNotEmpty()){
            return "$opponentAShortDescription\n$opponentBShortDescription"
        }
        return "$opponentADescription\n$opponentBDescription"
    }
}
