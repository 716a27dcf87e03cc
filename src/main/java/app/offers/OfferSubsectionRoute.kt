/*
 * Route value for an offer subsection; only subsection is kept as a property.
 */
package app.offers

class OfferSubsectionRoute(
    val subsection: String,
    slug: String,
    offerId: String
)
