/*
 * Immutable state holding the rows shown on the second navigation level.
 */
package app.consumers

import app.recycler.TextContent

data class NavigationSecondLevelState(val sports: List<TextContent>) : NavigationState()
