/*
 * Wraps one push-gateway update as a tagged value. Each of the nine constructors takes one model
 * type, stores it in the matching lateinit field and sets eventCode to that type's constant. A
 * reader has to check eventCode before touching a field, because the other eight fields stay
 * uninitialized and throw on access. The codes run from 1 to 9 with no duplicates.
 */
package com.evdavio.feature.velderio.domain.data.models.inplay

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayEventMarketSummaryModel
import com.evdavio.pgate.data.models.inplay.PushGatewayEventPeriodChangeModel
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel

class PushGatewayEvent {
    /**
     * Exactly one of these nine fields is set per instance, depending on which constructor ran.
     */
    lateinit var market: PushGatewayMarketModel
    lateinit var scoreboard: ScoreboardBaseModel
    lateinit var marketSummary: PushGatewayMarketSummaryModel
    lateinit var eventSummary: PushGatewayEventMarketSummaryModel
    lateinit var periodChange: PushGatewayEventPeriodChangeModel
    lateinit var inRunningTransition: PushGatewayInRunningTransitionModel
    lateinit var comment: ScoreboardCommentModel
    lateinit var stats: IStatsModel
    lateinit var timeline: ITimelineModel

    /**
     * Overload resolution picks the constructor by the argument's static type, so the declared
     * type of the passed model decides eventCode.
     */
    constructor(market: PushGatewayMarketModel) {
        eventCode = PushGatewayEvent.MARKET_UPDATE
        this.market = market
    }

    constructor(scoreboard: ScoreboardBaseModel) {
        eventCode = PushGatewayEvent.SCOREBOARD_UPDATE
        this.scoreboard = scoreboard
    }

    constructor(comment: ScoreboardCommentModel) {
        eventCode = PushGatewayEvent.SCOREBOARD_COMMENT_UPDATE
        this.comment = comment
    }

    constructor(stats: IStatsModel) {
        eventCode = PushGatewayEvent.SCOREBOARD_STATS_UPDATE
        this.stats = stats
    }

    constructor(timeline: ITimelineModel) {
        eventCode = PushGatewayEvent.SCOREBOARD_TIMELINE_UPDATE
        this.timeline = timeline
    }

    constructor(marketSummary: PushGatewayMarketSummaryModel) {
        eventCode = PushGatewayEvent.MARKET_SUMMARY_UPDATE
        this.marketSummary = marketSummary
    }

    constructor(transition: PushGatewayInRunningTransitionModel) {
        eventCode = PushGatewayEvent.IN_RUNNING_TRANSITION_UPDATE
        inRunningTransition = transition
    }

    constructor(eventSummary: PushGatewayEventMarketSummaryModel) {
        eventCode = PushGatewayEvent.EVENT_SUMMARY_UPDATE
        this.eventSummary = eventSummary
    }

    constructor(periodChange: PushGatewayEventPeriodChangeModel) {
        eventCode = PushGatewayEvent.EVENT_PERIOD_CHANGE_UPDATE
        this.periodChange = periodChange
    }

    /**
     * The constant values do not follow constructor order: the comment, stats and timeline codes 7
     * to 9 come after period change 6.
     */
    companion object {
        const val MARKET_UPDATE = 1
        const val SCOREBOARD_UPDATE = 2
        const val MARKET_SUMMARY_UPDATE = 3
        const val IN_RUNNING_TRANSITION_UPDATE = 4
        const val EVENT_SUMMARY_UPDATE = 5
        const val EVENT_PERIOD_CHANGE_UPDATE = 6
        const val SCOREBOARD_COMMENT_UPDATE = 7
        const val SCOREBOARD_STATS_UPDATE = 8
        const val SCOREBOARD_TIMELINE_UPDATE = 9
    }

    /**
     * Has no initializer; Kotlin accepts this because every secondary constructor assigns it
     * exactly once, and any new constructor must do the same to compile.
     */
    val eventCode: Int
}
