/*
 * Bet section pairing events with outcome headers, keys and a coupon layout.
 */
package braratro

data class Overview(val outcomeHeaders:List<String>, val outcomeKeys:List<String>, val outcomeLayout:CouponLayout, override val events:List<Event>, override val eventDetailsURL:String) : BetSection, HasEvents, HasEventDetailsURL
