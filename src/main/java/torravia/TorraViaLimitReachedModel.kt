/*
 * Parcelable model carrying the shared competition fields, a time held as separate hour and minute
 * ints, and its text strings.
 */
package torravia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TorraViaLimitReachedModel(
    override val competitionType: String,
    override val learnMoreSlug: String,
    val hours: Int,
    val minutes: Int,
    val translations: Translations
) : TorraViaModel {
    /**
     * Keeps hour and minute labels beside the numeric fields of the same names.
     */
    @Parcelize
    data class Translations(
        val limitReached1: String,
        val limitReached2: String,
        val upTo: String,
        val timeLeft: String,
        val hours: String,
        val minutes: String,
        val learnMore: String
    ) : Parcelable
}
