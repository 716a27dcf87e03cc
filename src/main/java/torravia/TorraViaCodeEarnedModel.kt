/*
 * Parcelable model carrying the shared competition type and learn-more slug, a list of earned
 * codes, and its own text strings.
 */
package torravia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import renbelor.award.CtcAwardModel as TorsaVikCodeModel

@Parcelize
data class TorraViaCodeEarnedModel(
    override val competitionType: String,
    override val learnMoreSlug: String,
    val codes: ArrayList<TorsaVikCodeModel>,
    val translations: Translations
) : TorraViaModel {
    /**
     * Nested text strings are parcelable too, so the whole model parcels in one piece.
     */
    @Parcelize
    data class Translations(
        val codesEarned: String,
        val torsaVikTitle: String,
        val noInstantWins: String,
        val seeAllCodes: String,
        val learnMore: String
    ) : Parcelable
}
