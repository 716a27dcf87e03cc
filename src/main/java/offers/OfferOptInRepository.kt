/*
 * Declares opting into an offer, which returns an OfferDetailsFlow.
 */
package offers

interface OfferOptInRepository {

        fun optIn(offerId: String, productId: String, bonusCode: Boolean): OfferDetailsFlow
}
