package app.jalvedor.events

/**
 * What the bet slip's views send to its presenter: stake, odd and each-way changes, place bet, price/line changes.
 */
interface JalvedorAction : JalvedorEvent
