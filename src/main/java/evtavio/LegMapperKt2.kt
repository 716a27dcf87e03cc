/*
 * Maps a bet leg to the event state shown for it. An unsettled leg (result1 NONE) becomes InPlay,
 * built from scoreboard data, when either the scoreboard or the leg reports in-play. Otherwise it
 * becomes NotStarted with a formatted start time. Any other result becomes Finished with the start
 * time and LegMapper's display name. The in-play path also clears the event's comment, so mapping
 * has a side effect.
 */
package evtavio

import app.format.DayMonthTimeFormat
import app.format.DayMonthTimeLineFormat
import cashout.model.EventState
import cashout.model.ScoreBoard
import cashout.model.Side
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.evtavio.domain.models.evtavio.ClockData
import com.evdavio.feature.evtavio.domain.models.evtavio.Leg
import models.TimedComment

fun Leg.toLegUiState(): EventState {
    return when {
        outcome.result.result1 == BetResult.NONE -> {
            // With no scoreboard data, only the leg's own inPlay flag decides.
            val showPointsInfo = event.scoreboardData?.inPlay == true || inPlay
            if (showPointsInfo) {
                (event.scoreboardData?.let {
                    // Read before the comment is cleared below.
                    val scoreboardCommentModel = event.comment
                    EventState.InPlay(
                        clockData = ClockData(
                            clock = it.clock,
                            runClock = it.running,
                            isReversedClock = it.reversedClock,
                            description = buildString {
                                // A non-empty short description is followed by a newline, so short
                                // "A" and game "B" give A, newline, B, while "A" alone leaves a
                                // trailing newline.
                                it.shortDescription?.takeIf { it.isNotEmpty() }?.apply {
                                    append(this)
                                    append('\n')
                                }
                                it.gameDescription?.takeIf { it.isNotEmpty() }?.apply { append(this) }
                            }
                        ),
                        score = when {
                            // Any non-null currentSet selects the tennis board. Set points come
                            // from the matching player set field, so currentSet "2" reads
                            // playerASet2 and playerBSet2. A missing field or a value outside 1 to
                            // 5 gives an empty string.
                            it.currentSet != null -> ScoreBoard.TennisBoard(
                                setAPoints = when (it.currentSet) {
                                    "1" -> it.playerASet1 ?: ""
                                    "2" -> it.playerASet2 ?: ""
                                    "3" -> it.playerASet3 ?: ""
                                    "4" -> it.playerASet4 ?: ""
                                    "5" -> it.playerASet5 ?: ""
                                    else -> ""
                                },
                                setBPoints = when (it.currentSet) {
                                    "1" -> it.playerBSet1 ?: ""
                                    "2" -> it.playerBSet2 ?: ""
                                    "3" -> it.playerBSet3 ?: ""
                                    "4" -> it.playerBSet4 ?: ""
                                    "5" -> it.playerBSet5 ?: ""
                                    else -> ""
                                },
                                overallAPoints = it.scoreLocal,
                                overallBPoints = it.scoreVisitor,
                                gameAPoints = it.pointOpponentA ?: "",
                                gameBPoints = it.pointOpponentB ?: ""
                            )

                            else -> ScoreBoard.Normal(it.scoreLocal, it.scoreVisitor)
                        },
                        activePlayer = it.activePlayerId?.let { activePlayerId ->
                            when (activePlayerId.toLong()) {
                                // A matching opponentAId marks Home and any other id marks Away. A
                                // null id leaves no active player, and a non-numeric id makes
                                // toLong throw.
                                it.opponentAId -> Side.Home
                                else -> Side.Away
                            }
                        },
                        comment = scoreboardCommentModel?.let {
                            TimedComment(
                                timestamp = scoreboardCommentModel.opponentId,
                                author = scoreboardCommentModel.messageType,
                                comment = scoreboardCommentModel.comment
                            )
                        }
                    )
                } ?: EventState.InPlay()).also {
                    // Applied to the whole expression, so the comment is cleared even when
                    // scoreboard data was null and InPlay was built with defaults.
                    event.comment = null
                }
            } else {
                EventState.NotStarted(
                    startDate = DayMonthTimeLineFormat.instance.format2(event.startTime)
                )
            }
        }

        else -> EventState.Finished(DayMonthTimeFormat.instance.format2(event.startTime), description = LegMapper.displayName(this))
    }
}
