/*
 * Record of one partial cash-out: optional id, date text and value.
 */
package app.cashout

data class PartialCashedOut(val id: String?, val date: String, val value: Double)
