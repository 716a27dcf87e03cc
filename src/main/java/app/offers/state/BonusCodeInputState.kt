/*
 * Holds the bonus code field's text with a single Appearance value, so the field is in one of five
 * states at a time: idle, progress, invalid, success or no result.
 */
package app.offers.state

import androidx.annotation.StringRes
import com.evdavio.feature.offers.data.model.Offer

data class BonusCodeInputState(
    val text: String = "",
    val appearance: Appearance = Appearance.Default
) {
    sealed interface Appearance {
        data object Default : Appearance

        data object Progress : Appearance

        /**
         * Carries a ready message string, while Success and NoResult carry string resource ids.
         */
        data class InvalidBonusCode(
            val message: String
        ) : Appearance

        data class Success(
            // string resource id
            @StringRes val messageRes: Int = 2132084645,
            val offers: List<Offer>
        ) : Appearance

        data class NoResult(
            @StringRes val messageRes: Int
        ) : Appearance
    }
}
