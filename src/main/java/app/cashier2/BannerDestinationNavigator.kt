/*
 * Maps offer and banner destinations onto navigation. Offer details, wallet and sign-in are posted
 * as sticky events on the bus, while a banner hands its own call to action to the processor
 * registry.
 */
package app.cashier2

import app.cashier2.BannerDestinationNavigator.OfferDestination.Banner
import app.cashier2.BannerDestinationNavigator.OfferDestination.OfferDetails
import app.cashier2.BannerDestinationNavigator.OfferDestination.UserSignIn
import app.cashier2.BannerDestinationNavigator.OfferDestination.Wallet
import cta.CtaProcessorRegistry
import app.parcel2.CallToActionHolder
import app.session.LoginRequiredEvent
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.feature.banners.domain.models.BannerItem
import javax.inject.Inject

class BannerDestinationNavigator @Inject constructor(
    private val bus: Bus,
    private val navigator: CtaProcessorRegistry
) {

    sealed interface OfferDestination {
        data object UserSignIn : OfferDestination
        data class OfferDetails(val slug: String) : OfferDestination
        data object Wallet : OfferDestination
        data class Banner(val value: BannerItem) : OfferDestination
    }

    /**
     * Offer details carry only the slug, and the offer id is sent as an empty string; a banner
     * whose cta is null does nothing at all.
     */
    fun navigate(destination: OfferDestination) {
        when (destination) {
            is OfferDetails -> bus.postSticky(
                CallToActionHolder(
                    OffersCta.NavigateToOffer(
                        slug = destination.slug,
                        offerId = "",
                    )
                )
            )
            // The wallet request is built with no arguments, so every field of
            // NavigateToOfferDetail takes its default value.
            Wallet -> bus.postSticky(
                CallToActionHolder(
                    OffersCta.NavigateToOfferDetail()
                )
            )
            UserSignIn -> bus.postSticky(LoginRequiredEvent())
            is Banner -> destination.value.cta?.let { navigator.processCta(it) }
        }
    }
}
