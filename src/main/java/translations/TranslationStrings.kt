package translations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The restrictions dialog's titles: one for a list of restrictions, one for when none is set.
 */
@Parcelize
data class TranslationStrings(
    val setRestrictions: String = "",
    val noRestrictionsMessage: String = "",
) : Parcelable
