/*
 * Card model with an optional header and footer, bet rows and CTA text; showFullList, footer and
 * clicked can change after construction, and the rest are fixed.
 */
package app.belvevel

import app.recycler.Renderable
import pelladex.navigation.PellaDexLegacyMessage

class PiuPellaDex(
    val header: PiuHeader?,
    val ctaText: String?,
    val expanded: Boolean = true,
    val bets: List<Renderable>,
    var showFullList: Boolean,
    var footer: PiuFooter?,
    val eventTimestamp: Long = 0,
    val isLive: Boolean = false
) : Renderable {
    override val renderableId = R.layout.itemview_widget_bet_builder2_card

    var clicked = false

    data class PiuHeader(
        val showEventDescription: Boolean,
        val eventDescription: String,
        val pellaDexDescription: String?,
        val pellaDexCtaText: String?,
        val cta: PellaDexLegacyMessage?
    ) {
        /** The special bet that the header's CTA opens, and its event. */
        val pellaDexId: String? get() = cta?.pellaDexLink
        /**
         * Like pellaDexId, this is null whenever the header has no cta.
         */
        val eventId: Long? get() = cta?.eventId
    }

    /**
     * Data class whose mutable selectedIndex takes part in equals and hashCode; titleRes defaults
     * to the favourites string.
     */
    data class PiuFooter(
        val titleRes: Int = R.string.bet_builder_favourites,
        val cta: Any? = null,
        val isPellaDex2ShowFullList: Boolean = false,
        var selectedIndex: Int = 0
    )
}
