/*
 * Bundles what a final-prize screen shows: competition type, how-to-play steps, a PrizeEvent, code
 * column groups, an optional sport id and display strings.
 */
package app.models

import app.howtoplay.model.HowToPlayModel
import app.banner.state.CompetitionType

data class FinalPrizeModel(
    val competitionType: CompetitionType,
    val howToPlayStepsModel: HowToPlayModel,
    val event: PrizeEvent,
    val codeConfigurations: List<ColumnGroup>,
    val sportId: Long?,
    val translations: Translations,
) {

    /**
     * Only seeMyCodes may be null among these strings.
     */
    data class Translations(
        val title: String,
        val learnMore: String,
        val seeMyCodes: String?,
        val exampleCode: String
    )
}
