/*
 * Parcelable model holding only the shared competition fields and three text strings, with no
 * codes or time values.
 */
package torravia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TorraViaNoCodeModel(
    override val competitionType: String,
    override val learnMoreSlug: String,
    val translations: Translations
) : TorraViaModel {
    @Parcelize
    data class Translations(
        val noNewCodes: String,
        val playMore: String,
        val learnMore: String
    ) : Parcelable
}
