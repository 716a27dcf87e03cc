package app.velderio.widgets

/** Messages that a price-it-up card posts on the bus. */
object Filters {

    /** The header's CTA was tapped: open the special bet [pellaDexId] of event [eventId]; [ctaText] titles it. */
    data class SpecialBetOpen(val pellaDexId: String?, val eventId: Long?, val ctaText: String?)
}
