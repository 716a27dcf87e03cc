package com.evdavio.feature.account.domain.data.mapper

import account.details.EventDetails
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg

/**
 * One leg of a placed bet as the My Bets leg row shows it: the selection as the label, the market
 * and the event as the detail lines, the price taken as the odds.
 */
fun Leg.toBetLegModel(): EventDetails {
    val legResult = outcome.result
    return EventDetails(
        result = legResult.result1,
        eventNumber = event.id,
        label = outcome.description,
        subtitles = listOf(market.description, event.description).filter { it.isNotEmpty() },
        odds = listOf(formattedEnhancedOdds ?: formattedPrice),
        handicaps = listOfNotNull(legResult.handicap1, legResult.handicap2).map { it.toString() },
        group = eventPaths.firstOrNull { it.type == "SPORT" }?.description,
        category = sportType,
        startTime = event.startTime,
        duration = 0L,
        isLive = inPlay,
        isFinished = legResult.result1 != BetResult.NONE,
        results = listOfNotNull(legResult.result1, legResult.result2),
        isFavourite = false,
        isSuspended = coSuspended,
        position = 0,
        timestampMillis = event.startTime.time,
        isEnabled = !coSuspended,
    )
}
