/*
 * Supplies raffle-type final prize previews in two states, open and closed, so a preview renders
 * each side by side. Both models are built in full rather than copied, and they differ only in the
 * raffle event status, so any other edit has to be made in both to keep that the only difference.
 * They take the how-to-play steps from HowToPlayPreviewProvider.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation.previewproviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.banner.state.CompetitionType
import app.banner.state.ZoneStatus
import app.models.ColumnGroup
import app.models.FinalPrizeModel
import app.models.RaffleEvent

class RaffleFinalPrizePreviewProvider : PreviewParameterProvider<FinalPrizeModel> {
    companion object {
        /**
         * A single column of six winning-code items, including a null and a zero, and a sportId of
         * -1 where the standard final prize uses 100.
         */
        val openModel = FinalPrizeModel(
            competitionType = CompetitionType.Raffle,
            howToPlayModel = HowToPlayPreviewProvider.previewModel,
            event = RaffleEvent(
                status = ZoneStatus.OPEN,
                raffleCompTitle = "Competition Live",
                competitionInfo = "Ends: 2:30pm | Monday 27th February",
            ),
            columnGroups = listOf(
                ColumnGroup(
                    title = "Winning codes",
                    items = listOf(3, 4, null, 6, 0, 9),
                    type = ColumnGroup.AwardType.Cards,
                ),
            ),
            sportId = -1,
            translations = FinalPrizeModel.Translations(
                description = "The World Cup Final 2022",
                learnMore = "Learn more",
                seeAllMyCodes = "See all my codes",
                exampleCode = "Example code",
            ),
        )

        /**
         * Same arguments as openModel except that the event status is CLOSED.
         */
        val closedModel = FinalPrizeModel(
            competitionType = CompetitionType.Raffle,
            howToPlayModel = HowToPlayPreviewProvider.previewModel,
            event = RaffleEvent(
                status = ZoneStatus.CLOSED,
                raffleCompTitle = "Competition Live",
                competitionInfo = "Ends: 2:30pm | Monday 27th February",
            ),
            columnGroups = listOf(
                ColumnGroup(
                    title = "Winning codes",
                    items = listOf(3, 4, null, 6, 0, 9),
                    type = ColumnGroup.AwardType.Cards,
                ),
            ),
            sportId = -1,
            translations = FinalPrizeModel.Translations(
                description = "The World Cup Final 2022",
                learnMore = "Learn more",
                seeAllMyCodes = "See all my codes",
                exampleCode = "Example code",
            ),
        )
    }

    /**
     * Open before closed, which sets the order the previews appear in.
     */
    override val values: Sequence<FinalPrizeModel> = sequenceOf(openModel, closedModel)
}
