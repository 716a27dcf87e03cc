/*
 * Converts the API client's EventScoreboard into the domain Scoreboard, copying most fields
 * unchanged and passing the nested addresses block to a private converter. Only the active player
 * id, the two score strings and the optional addresses are normalised on the way.
 */
package com.evdavio.feature.evtavio.domain.data.remote.mappers

import com.evdavio.apiclient.data.models.evtavio.scoreboard.Addresses
import com.evdavio.apiclient.data.models.evtavio.scoreboard.EventScoreboard
import com.evdavio.feature.evtavio.domain.models.scoreboard.Scoreboard

/**
 * An activePlayer of 0 becomes null, so 0L gives activePlayerId = null while 42L stays 42. A null
 * scoreLocal or scoreVisitor becomes an empty string, so the domain scores are never null.
 */
fun EventScoreboard.toEntity(): Scoreboard = Scoreboard(
    eventId = eventId,
    sportId = sportId,
    clockInSeconds = clockInSeconds,
    validAt = validAt,
    reversedClock = reversedClock,
    periodKey = periodKey,
    clockStatus = clockStatus,
    inPlay = inPlay,
    clock = clock,
    running = running,
    shortDescription = shortDescription,
    gameDescription = gameDescription,
    code = code,
    date = date,
    calendarEvent = calendarEvent,
    activePlayerId = activePlayer.takeIf { it != 0L },
    opponentAId = opponentAId,
    opponentBId = opponentBId,
    scoreLocal = scoreLocal.orEmpty(),
    scoreVisitor = scoreVisitor.orEmpty(),
    surface = surface,
    totalNumberOfSetInTheMach = totalNumberOfSetInTheMach,
    set1 = set1,
    set2 = set2,
    set3 = set3,
    set4 = set4,
    set5 = set5,
    playerASet1 = playerASet1,
    playerBSet1 = playerBSet1,
    playerASet2 = playerASet2,
    playerBSet2 = playerBSet2,
    playerASet3 = playerASet3,
    playerBSet3 = playerBSet3,
    playerASet4 = playerASet4,
    playerBSet4 = playerBSet4,
    playerASet5 = playerASet5,
    playerBSet5 = playerBSet5,
    currentSet = currentSet,
    pointOpponentA = pointOpponentA,
    pointOpponentB = pointOpponentB,
    currentSetScore = currentSetScore,
    redCardA = redCardA,
    redCardB = redCardB,
    stoppageTime = stoppageTime,
    matchLength = matchLength,
    score = score,
    addresses = addresses?.toEntity(),
)

/**
 * Copies the addresses field for field. It is only called when addresses is non-null, so a missing
 * block stays null in the domain Scoreboard.
 */
private fun Addresses.toEntity(): com.evdavio.feature.evtavio.domain.models.scoreboard.Addresses =
    com.evdavio.feature.evtavio.domain.models.scoreboard.Addresses(
        comment = comment,
        essentialScoreboard = essentialScoreboard,
        essentialScoreboardCallback = essentialScoreboardCallback,
        stats = stats,
        timeline = timeline,
        overviewComment = overviewComment
    )
