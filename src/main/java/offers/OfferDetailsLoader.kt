package offers

import com.evdavio.feature.offers.data.model.OptInResult

/**
 * Suspending opt-in of an offer; a null result means no answer came.
 */
interface OfferDetailsLoader {
    suspend fun load(
        offerId: String,
        offerCode: String,
        isBonusCode: Boolean
    ): OptInResult?
}
