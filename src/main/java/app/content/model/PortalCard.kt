/*
 * Immutable card data with its display texts, a type string and a login flag.
 */
package app.content.model

data class PortalCard(
    val title: String,
    val name: String,
    val description: String,
    val longDescription: String,
    val cardType: String,
    val loginRequired: Boolean
)
