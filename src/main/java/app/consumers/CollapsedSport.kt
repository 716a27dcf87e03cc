/*
 * Navigation state naming the collapsed sport and how many rows to remove.
 */
package app.consumers

data class CollapsedSport(val collapsedSport: String, val itemsToRemove:Int) : NavigationState()
