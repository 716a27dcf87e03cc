/*
 * Pairs the terms-and-conditions text with its slug.
 */
package app.banner.state

data class TermsAndConditionsModel(val text: String, val slug: String)
