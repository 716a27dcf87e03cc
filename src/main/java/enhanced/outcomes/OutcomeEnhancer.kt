package enhanced.outcomes

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

/**
 * Swaps outcomes for their enhanced-odds (price boost) form while the user's offer on them is
 * active, and keeps the user's offers fresh.
 */
interface OutcomeEnhancer {

    /** The enhanced form of [outcome] when an active offer covers it, its plain form otherwise. */
    fun enhance(outcome: OutcomeBaseModel): OutcomeBaseModel

    /** As [enhance], for sports outcomes, horse outcomes and event-level market outcomes; null stays null. */
    fun enhanceOutcome(outcome: Any?): Any?

    /** Loads the user's offers again and listens to their changes. */
    fun refreshOffers()

    /** Stops listening to the offer changes of the current account. */
    fun unsubscribe()

    /** Stops every pending load and listener. */
    fun unsubscribeAll()

    /** Stops everything and forgets the loaded offers. */
    fun shutdown()
}
