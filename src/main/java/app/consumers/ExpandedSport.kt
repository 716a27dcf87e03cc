/*
 * Navigation state holding the expanded sport and its newly built child rows.
 */
package app.consumers

import app.recycler.TextContent

data class ExpandedSport(val expandedSport: String, val items: List<TextContent>) : NavigationState()
