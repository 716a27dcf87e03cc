/*
 * Handles OffersCta calls to action by opening offer screens. Offer, promo hub and offers list
 * requests go through OffersNavigation.launch. Offer-detail requests build a bundle and then
 * either start the offers activity directly or navigate to OpenWallet. ctaClass names the CTA type
 * this processor accepts.
 */
package app.cashier2

import android.content.Intent
import android.os.Bundle
import app.navigation4.NavigationHelper
import app.navigation4.NavigationOptions
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.OffersCta
import cta.CtaProcessor
import kotlin.reflect.KClass

class OffersCtaProcessor(private val offersNavigation: OffersNavigation) : CtaProcessor {

    override val ctaClass: KClass<OffersCta> = OffersCta::class

    override fun process(cta: CallToAction) {
        when (cta) {
            is OffersCta.NavigateToOffer -> {
                offersNavigation.launch(
                    section = "OfferDetails",
                    slug = cta.slug,
                    offerId = cta.offerId
                )
            }

            is OffersCta.NavigateToOfferDetail -> {
                // A null id becomes 0 and a null slug becomes an empty string, and the check below
                // treats both as unknown; for example, id 42 with no slug takes the
                // reference-number branch.
                val offerId = cta.offerId ?: 0L
                val game_name: String = (cta.slug) ?: ""
                val label = (cta.label)
                val isHighlighted = cta.highlighted

                // Use the game id and name when both are known, otherwise fall back to the reference number
                val bundle = Bundle()
                if (offerId != 0L && game_name.isNotEmpty()) {
                    bundle.putLong("EXTRA_OFFERS_WALLET_GAME_ID", offerId)
                    bundle.putString("EXTRA_OFFERS_WALLET_GAME_NAME", game_name)
                } else {
                    bundle.putString("EXTRA_OFFERS_WALLET_REF_NUMBER", label)
                }

                // A highlighted offer starts the activity from the application context, which
                // needs FLAG_ACTIVITY_NEW_TASK; Class.forName throws if the configured class name
                // does not resolve.
                if (isHighlighted) {
                    val targetCls = Class.forName(offersNavigation.activityClassName)
                    val intent = Intent(offersNavigation.appContext, targetCls).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("OfferBonus", "OfferBonus")
                        putExtras(bundle)
                    }
                    offersNavigation.appContext.startActivity(intent)
                } else {
                    // Otherwise the same bundle is wrapped in OpenWallet and handed to
                    // NavigationHelper.
                    val parcelable = OpenWallet(args = bundle)
                    NavigationHelper.navigate(
                        NavigationOptions(arguments = parcelable)
                    )
                }
            }


            is OffersCta.NavigateToPromoHubSection -> {
                // Only the subsection is set here, so the section defaults to Offers.
                offersNavigation.launch(
                    subsection = cta.promoHubSection
                )
            }

            is OffersCta.NavigateToOffersList -> {
                offersNavigation.launch()
            }
        }
    }
}
