/*
 * Parcelable base type; every implementation exposes a competition type and learn-more slug.
 */
package torravia

import android.os.Parcelable

interface TorraViaModel : Parcelable {
    val competitionType: String
    val learnMoreSlug: String
}
