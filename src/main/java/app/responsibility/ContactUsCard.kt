/*
 * Groups a portal card, its contact buttons and a string translation map.
 */
package app.responsibility

import app.content.model.PortalCard

data class ContactUsCard(
    val portalCard: PortalCard,
    val contactUs: ContactUsUI,
    val translations: Map<String, String>
)
