/*
 * Holds an offer's slug together with its offer id, both as strings.
 */
package app.cashier2

data class OpenOfferDetails(val slug: String, val offerId: String)
