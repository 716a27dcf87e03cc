/*
 * Pairs a leg's selected flag with its selection as a string map.
 */
package outcome.ui

data class LegSelectionEvent(val isSelected: Boolean, val selection: Map<String, String>)
