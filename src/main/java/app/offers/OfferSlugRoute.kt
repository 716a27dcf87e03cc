/*
 * Route value for an offer; only slug is kept as a property.
 */
package app.offers

class OfferSlugRoute(
    val slug: String,
    offerId: String
)
