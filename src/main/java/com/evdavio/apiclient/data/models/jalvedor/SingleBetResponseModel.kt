/*
 * Models one bet selection as nested outcome, event, meeting and market models, plus delay, sport,
 * tax, in-running and outcome-leg values.
 */
package com.evdavio.apiclient.data.models.jalvedor

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor yielding an
 * empty instance.
 */
data class SingleBetResponseModel(
    var outcome: OutcomeBetResponseModel = OutcomeBetResponseModel(),
    var event: EventBetResponseModel = EventBetResponseModel(),
    var meeting: MeetingBetResponseModel = MeetingBetResponseModel(),
    var market: MarketBetResponseModel = MarketBetResponseModel(),
    var delay: Int = 0,
    var sportId: Int = 0,
    var spallowed: Boolean = false,
    var ewallowed: Boolean = false,
    var oddsEW: Any = 0,
    var taxDeductPrc: Double = 0.0,
    var inRunning: Boolean = false,
    val outcomeLegs: List<OutcomeLeg> = listOf()
)
