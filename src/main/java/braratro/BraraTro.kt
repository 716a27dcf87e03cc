/*
 * Bet section carrying its events and a URL for their details.
 */
package braratro

data class BraraTro(override val events: List<Event>, override val eventDetailsURL: String) : BetSection, HasEvents, HasEventDetailsURL
