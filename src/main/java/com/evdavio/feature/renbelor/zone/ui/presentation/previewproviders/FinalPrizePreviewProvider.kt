/*
 * Supplies Compose preview data for the final prize section of a standard competition: a scheduled
 * final event with placeholder teams, wrapped in a prize model with three stat columns and the
 * shared how-to-play steps. The companion builds the event first, then the default model around
 * it, then an in-play variant by copying the default, so the declaration order carries the
 * dependencies. Previews that take this provider render once per model in values.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.banner.state.CompetitionType
import app.banner.state.ZoneStatus
import app.models.ColumnGroup
import app.models.FinalPrizeModel
import app.models.StandardEvent

class FinalPrizePreviewProvider : PreviewParameterProvider<FinalPrizeModel> {

    companion object {
        /**
         * Open status with the stream, viewsheet, graphics and in-play betting flags all off; the
         * in-play variant below changes two of these fields.
         */
        val finalEventPreviewModel = StandardEvent(
            competitionStatus = ZoneStatus.OPEN,
            homeTeamName = "TBA",
            awayTeamName = "TBA",
            date = "9 Apr 20:45",
            clock = "20:45",
            isStreamEnabled = false,
            isViewsheetEnabled = false,
            isGraphicsEnabled = false,
            bettingInPlay = false,
            translations = StandardEvent.Translations(
                kickOff = "Kick Off",
                halfDuration = "First Half",
                fullDuration = "Full Time",
                scoreboardNotAvailable = "Scoreboard not available",
            )
        )

        /**
         * Each column holds two items, and the set includes a null entry and a zero, so previews
         * show those cases next to plain numbers.
         */
        val defaultPreviewModel = FinalPrizeModel(
            competitionType = CompetitionType.Standard,
            howToPlayModel = HowToPlayPreviewProvider.previewModel,
            event = finalEventPreviewModel,
            columnGroups = listOf(
                ColumnGroup(
                    title = "Cards",
                    items = listOf(3, 4),
                    type = ColumnGroup.AwardType.Cards,
                ),
                ColumnGroup(
                    title = "Corners",
                    items = listOf(null, 6),
                    type = ColumnGroup.AwardType.Corners,
                ),
                ColumnGroup(
                    title = "Shots on target",
                    items = listOf(0, 9),
                    type = ColumnGroup.AwardType.ShotsOnTargets,
                )
            ),
            sportId = 100,
            translations = FinalPrizeModel.Translations(
                description = "The World Cup Final 2022",
                learnMore = "Learn more",
                seeAllMyCodes = "See all my codes",
                exampleCode = "Example code",
            ),
        )

        /**
         * Default model with the final event in play and in-play betting on
         */
        val disabledInPlayFinalEventPreviewModel = defaultPreviewModel.copy(
            event = finalEventPreviewModel.copy(
                bettingInPlay = true,
                competitionStatus = ZoneStatus.INPLAY,
            )
        )
    }

    /**
     * Default first, then the in-play copy; being a data class copy, it keeps every field but
     * event from the default model.
     */
    override val values: Sequence<FinalPrizeModel> =
        sequenceOf(defaultPreviewModel, disabledInPlayFinalEventPreviewModel)
}
