/*
 * Builds the FinalPrizeModel for a zone result. It resolves the competition type and builds three
 * how-to-play steps from translation keys. It then branches on the type string to build either a
 * standard event (teams, start date, scoreboard) or a raffle event (end time, status text). Code
 * groups are sorted by order and zipped with the winning codes into column groups. The number of
 * user codes picks the see-my-codes text, and an unknown competition type throws
 * IllegalArgumentException.
 */
package ctc.zone.mapping

import app.banner.state.CompetitionType
import app.banner.state.ZoneStatus
import app.format.DayMonthAtTimeFormat
import app.format.DmTimeFormat
import app.format.IsoDateTimeQuotedFormat as InputDateFormat
import app.models.ColumnGroup
import app.models.FinalPrizeModel
import app.models.PrizeEvent
import app.models.RaffleFinalPrizeEventModel as RaffleEvent
import app.models.StandardFinalPrizeEventModel as StandardEvent
import app.howtoplay.model.HowToPlayModel
import app.howtoplay.model.HowToPlayStepModel
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcZoneResult
import cytevel.parseUtcDate

/**
 * Maps the zone result to the final prize model; missing dates are shown as "N/A".
 */
fun CtcZoneResult.toZoneState(): FinalPrizeModel {
    // The enum lookup ignores case, so "standard" and "STANDARD" both match; no match throws
    // before anything else is built.
    val competitionType = CompetitionType.values().find { it.value.equals(this.competitionType, ignoreCase = true) }
        ?: throw IllegalArgumentException("Unknown \"competitionType\": ${this.competitionType}")

    val howToPlay = HowToPlayModel(
        HowToPlayStepModel("1", translate("CTC_FP_STEP_1_TITLE"), translate("CTC_FP_STEP_1_SUBTITLE")),
        HowToPlayStepModel("2", translate("CTC_FP_STEP_2_TITLE"), translate("CTC_FP_STEP_2_SUBTITLE")),
        HowToPlayStepModel("3", translate("CTC_FP_STEP_3_TITLE"), translate("CTC_FP_STEP_3_SUBTITLE")),
    )

    // This branch matches the raw string again, not the enum found above, so an enum value other
    // than STANDARD or RAFFLE still reaches the else branch and throws.
    val event: PrizeEvent = when (this.competitionType.uppercase()) {
        "STANDARD" -> {
            val status = this.toZoneStatus()
            // Standard competitions require a finalEvent; !! throws if it is null.
            val finalEvent = this.finalEvent!!

            // A missing scoreboard or esb gives an empty clock and false flags, and a start time
            // that cannot be parsed is shown as "N/A".
            StandardEvent(
                competitionStatus = status,
                homeTeamName = finalEvent.teamADescription,
                awayTeamName = finalEvent.teamBDescription,
                date = parseUtcDate(finalEvent.eventStartTime, InputDateFormat.instance)
                    ?.let { DmTimeFormat.instance.format(it) }
                    ?: "N/A",
                clock = finalEvent.scoreboard?.esb?.clock.orEmpty(),
                inPlay = finalEvent.scoreboard?.esb?.inPlay ?: false,
                isRunning = finalEvent.scoreboard?.esb?.running ?: false,
                reversedClock = finalEvent.scoreboard?.esb?.reversedClock ?: false,
                disableScoreboard = finalEvent.disableScoreboard,
                translations = StandardEvent.Translations(
                    kickOff = translate("CTC_FP_KICK_OFF"),
                    inPlayPeriod = translate("CTC_SCOREBOARD_DESCRIPTION"),
                    endOfEvent = translate("CTC_FP_END_OF_EVENT"),
                    scoreboardNotAvailable = translate("CTC_ZONE_SCOREBOARD_NOT_AVAILABLE"),
                ),
            )
        }

        "RAFFLE" -> {
            val status = this.toZoneStatus()

            // INPLAY maps to the kick-off text and OPEN to the scoreboard-not-available text;
            // every other status, including CLOSED, gets the end-of-event text.
            fun ZoneStatus.toScoreboardStatus(): String {
                return when (this) {
                    ZoneStatus.INPLAY -> translate("CTC_FP_KICK_OFF")
                    ZoneStatus.OPEN -> translate("CTC_ZONE_SCOREBOARD_NOT_AVAILABLE")
                    else -> translate("CTC_FP_END_OF_EVENT")
                }
            }

            // Joins the end label and the formatted competition end time with a space; an
            // unparseable time with an untranslated key yields "CTC_ZONE_END N/A".
            fun formatEndTime(): String {
                val endTime = translate("CTC_ZONE_END")
                val respectingValue = parseUtcDate(competitionEndTime, InputDateFormat.instance)
                    ?.let { DayMonthAtTimeFormat.instance.format(it) }
                    ?: "N/A"
                return "$endTime $respectingValue"
            }

            RaffleEvent(
                competitionStatus = status,
                competitionEnds = formatEndTime(),
                competitionStatusText = status.toScoreboardStatus(),
            )
        }

        else -> throw IllegalArgumentException("Unknown \"competitionType\": ${this.competitionType}")
    }

    // Groups are sorted ascending by order so that column groups appear in that sequence.
    val groups = codesConfiguration
        .groups
        .sortedWith(CtcGroupOrderComparator())

    // zip pairs the i-th sorted group with the i-th winning-code row and stops at the shorter
    // list. An iconClass outside the three known values gives a null type.
    val columnGroups = groups
        .zip(toWinningCodes()) { group, validation ->
            ColumnGroup(
                title = group.title,
                items = validation,
                type = when (group.iconClass) {
                    "corners" -> ColumnGroup.AwardType.Corners
                    "cards" -> ColumnGroup.AwardType.Cards
                    "shots-on-target" -> ColumnGroup.AwardType.ShotsOnTargets
                    else -> null
                }
            )
        }

    // The title is empty when there is no finalEvent. seeMyCodes stays null when userCodes or its
    // codes are null.
    return FinalPrizeModel(
        competitionType = competitionType,
        howToPlayStepsModel = howToPlay,
        event = event,
        codeConfigurations = columnGroups,
        sportId = sportId,
        translations = FinalPrizeModel.Translations(
            title = this.finalEvent?.eventDescription.orEmpty(),
            learnMore = translate("CTC_ZONE_LEARN_MORE"),
            seeMyCodes = this.userCodes?.codes?.let { userCodes ->
                when {
                    // An empty list selects the no-codes text. One code selects the singular text,
                    // and with 3 codes the placeholder becomes "3".
                    userCodes.isEmpty() -> translate("CTC_FP_NO_CODES")
                    userCodes.size == 1 -> translate("CTC_FP_SEE_MY_ONE_CODE")
                    else -> translate("CTC_FP_SEE_MY_CODES").replace("<<account_total_codes>>", userCodes.size.toString())
                }
            },
            exampleCode = translate("CTC_FP_EXAMPLE_CODE"),
        )
    )
}
