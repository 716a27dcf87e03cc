/*
 * Outcome with display text, support text and a description for each leg.
 */
package braratro

data class Outcome(val text:String, val supportText:String, val legDescriptions:List<String>)
