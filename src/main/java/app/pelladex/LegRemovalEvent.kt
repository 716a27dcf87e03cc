/*
 * PellaDexEvent carrying one leg as a map of string keys to string values.
 */
package app.pelladex

data class LegRemovalEvent(val leg: Map<String, String>) : PellaDexEvent()
