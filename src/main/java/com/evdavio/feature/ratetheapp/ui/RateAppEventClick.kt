/*
 * A closed set of the three clicks the rating screen can report.
 */
package com.evdavio.feature.ratetheapp.ui

sealed class RateAppEventClick {

    object CancelClick : RateAppEventClick()

    object RateClick : RateAppEventClick()

    object ReportProblemClick : RateAppEventClick()

}
