/*
 * Maps a placed-bet leg from the API model into the domain Leg, building its nested event, market,
 * outcome, odds, modifiers, periods and event paths through private converters. Each converter
 * copies fields and fills defaults for a few nullable ones. Domain types that share a simple name
 * with an imported API type are written with their full package name. The public mapToBetResult
 * folds a leg's two result values into one BetResult.
 */
package com.evdavio.feature.evtavio.domain.data.remote.mappers

import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.EventPath
import com.evdavio.apiclient.data.models.evtavio.placedbets.Modifiers
import com.evdavio.apiclient.data.models.evtavio.placedbets.Odds
import com.evdavio.apiclient.data.models.evtavio.placedbets.Period
import com.evdavio.apiclient.data.models.evtavio.placedbets.Result
import com.evdavio.feature.evtavio.domain.models.evtavio.Event
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg
import com.evdavio.feature.evtavio.domain.models.evtavio.Market
import com.evdavio.feature.evtavio.domain.models.evtavio.Outcome

/**
 * Null prices become empty strings. bogEnabled is true whenever the bestOddsGuaranteed
 * value is present, even if that value is false. The trailing false and null are positional, so
 * they fill the two parameters declared right after meetingId.
 */
internal fun com.evdavio.apiclient.data.models.evtavio.placedbets.Leg.toEntity(): Leg = run {
    // The leg's own result comes from mapToBetResult on the raw API result, so a push can be
    // merged with a win or loss here, while outcome.result below keeps both values apart.
    Leg(
        price = this.price ?: "",
        formattedPrice = this.formattedPrice ?: "",
        result = this.outcome.result.mapToBetResult(),
        inRunning = this.inRunning,
        sportId = this.sportId,
        eventPaths = this.eventPaths.map { path -> path.toEntity() },
        periodDescription = this.periodDescription,
        bogEnabled = this.modifiers?.bestOddsGuaranteed != null,
        distance = this.distance,
        periods = this.periods?.map { period -> period.toEntity() },
        fullPeriodDescription = this.fullPeriodDescription,
        enhancedOdds = this.enhancedOdds,
        formattedEnhancedOdds = this.formattedEnhancedOdds,
        ewPlaceTermsString = this.ewPlaceTermsString,
        sportType = this.sportType,
        coSuspended = this.coSuspended,
        inPlay = this.inPlay,
        event = this.event.toEntity(),
        market = this.market.toEntity(),
        outcome = this.outcome.toEntity(),
        odds = this.odds?.toEntity(),
        modifiers = this.modifiers?.toEntity(),
        meetingId = this.meetingId,
        false,
        null
    )
}

/**
 * Copies id, description and type unchanged.
 */
private fun EventPath.toEntity() = run {
    com.evdavio.feature.evtavio.domain.models.evtavio.EventPath(
        id = this.id,
        description = this.description,
        type = this.type
    )
}

/**
 * A null description becomes an empty string, and every other period field is passed through as it
 * arrives.
 */
private fun Period.toEntity() = run {
    com.evdavio.feature.evtavio.domain.models.evtavio.Period(
        description = this.description ?: ""
        , prefix = this.prefix
        , abrvPrefix = this.abrvPrefix
        , suffix = this.suffix
        , abrvSuffix = this.abrvSuffix
        , gameType = this.gameType
        , abbreviation = this.abbreviation
    )
}

/**
 * A null description becomes empty and missing opponent ids become 0L, so readers of the domain
 * Event get no null for these. The scoreboard is mapped only when present and otherwise stays
 * null.
 */
private fun com.evdavio.apiclient.data.models.evtavio.placedbets.Event.toEntity() = run {
    Event(
         id = this.id,
         startTime = this.startTime,
         description = this.description ?: "",
         pathShortDescription = this.pathShortDescription,
         opponentADesc = this.opponentADesc,
         opponentBDesc = this.opponentBDesc,
         opponentAId = this.opponentAId ?: 0L,
         opponentBId = this.opponentBId ?: 0L,
         badges = this.badges,
         scoreboardData = this.scoreboard?.toEntity()
    )
}

/**
 * Copies the market fields without adding defaults.
 */
private fun com.evdavio.apiclient.data.models.evtavio.placedbets.Market.toEntity() = run {
    Market(
        id = this.id,
        description = this.description,
        boosted = this.boosted,
        braraTroType = this.braraTroType,
        pellaDexType = this.pellaDexType
    )
}

/**
 * Copies the initial, requested and final prices together with their formatted forms.
 */
private fun Odds.toEntity() = run {
    com.evdavio.feature.evtavio.domain.models.evtavio.Odds(
        initial = this.initial,
        formattedInitial = this.formattedInitial,
        requested = this.requested,
        formattedRequested = this.formattedRequested,
        final = this.final,
        formattedFinal = this.formattedFinal
    )
}

/**
 * The domain Modifiers is built from rule4, deadHeat and firstPastThePost. bestOddsGuaranteed is
 * read separately in the leg converter to set bogEnabled.
 */
private fun Modifiers.toEntity() = run {
    com.evdavio.feature.evtavio.domain.models.evtavio.Modifiers(
        rule4 = this.rule4,
        deadHeat = this.deadHeat,
        firstPastThePost = this.firstPastThePost
    )
}

/**
 * A missing legs list becomes an empty list. The result is converted field by field rather than
 * merged through mapToBetResult.
 */
private fun com.evdavio.apiclient.data.models.evtavio.placedbets.Outcome.toEntity() = run {
    Outcome(
        id = this.id,
        colour = this.colour,
        description = this.description,
        opponentDesc = this.opponentDesc,
        result = this.result.toEntity(),
        outcomeLegs = this.legs ?: listOf(),
        scoreAddress = this.scoreAddress
    )
}

/**
 * Only result1 gets a default, NONE when null. result2, both handicaps and coResult stay as they
 * arrive.
 */
private fun Result.toEntity() = run {
    com.evdavio.feature.evtavio.domain.models.evtavio.Result(
        result1 = this.result1 ?: BetResult.NONE,
        result2 = this.result2,
        handicap1 = this.handicap1,
        handicap2 = this.handicap2,
        coResult = this.coResult
    )
}

/**
 * When either result is PUSH, a WON in the other gives PUSH_WON and a LOST gives PUSH_LOST. In
 * every other case result1 is returned, or NONE when it is null. For example, result1 = WON with
 * result2 = PUSH yields PUSH_WON, and result1 = PUSH with result2 = null yields PUSH.
 */
@SuppressWarnings("ComplexMethod")
fun Result.mapToBetResult(): BetResult {
    // Either entry may be null. contains finds no match for a null, so it falls through to the
    // result1 branch.
    val results = listOf(result1, result2)

    return when {
        results.contains(BetResult.PUSH) -> {
            when {
                results.contains(BetResult.WON) -> BetResult.PUSH_WON
                results.contains(BetResult.LOST) -> BetResult.PUSH_LOST
                else -> this.result1 ?: BetResult.NONE
            }
        }

        else -> this.result1 ?: BetResult.NONE
    }
}
