/*
 * Carries an event's id, a status string and an optional start time, and keeps the status strings
 * as constants. It is a plain class, so equality is by reference.
 */
package com.evdavio.apiclient.data.models.sports

class EventModel(
    var id: Long = 0,
    var status: String = "",
    var startTime: Long? = null
) {
    companion object {
        /**
         * UNKNOWN equals the status field's default, so an event whose status was never set
         * matches it.
         */
        const val UNKNOWN = ""
        const val NONE = "None"
        const val OFF = "Off"
        const val FINISHED = "Finished"
        const val ABANDONED = "Abandoned"
        const val DELAYED = "Delayed"
        const val GOING_DOWN = "GoingDown"
        const val UNDER_ORDERS = "UnderOrders"
        const val WEIGHED_IN = "WeighedIn"
        const val AT_THE_POST = "AtThePost"
        const val GOING_IN_STALLS = "GoingInStalls"
        const val RACE_VOID = "RaceVoid"
        const val FALSE_START = "FalseStart"
        const val PARADING = "Parading"
        const val GOING_BEHIND = "GoingBehind"
        const val RESULT = "Result"
        const val DORMANT = "Dormant"
        const val INSPECTION = "Inspection"
        const val PHOTOGRAPH = "Photograph"
    }
}
