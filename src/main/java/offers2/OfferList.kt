/*
 * Holds the offers screen data; with every default, OfferList() means a log-in banner, no filters
 * or offers, and the bonus-code input OFF.
 */
package offers2

import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.offers.data.model.BonusCodeInputPosition
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.data.model.OfferFilter

data class OfferList(
    val banner: BannerState = BannerState.LogIn,
    val filters: List<OfferFilter> = listOf(),
    val offers: List<Offer> = listOf(),
    val bonusCodeInputPosition: BonusCodeInputPosition = BonusCodeInputPosition.OFF,
) {
    /**
     * Exactly one of a log-in prompt, a wallet amount string or a list of banner items.
     */
    sealed interface BannerState {
        data object LogIn : BannerState {
            override fun toString(): String = "LogIn"
        }

        data class Wallet(val amount: String) : BannerState

        data class Items(val value: List<BannerItem>) : BannerState
    }

}
