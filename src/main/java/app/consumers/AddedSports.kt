/*
 * Navigation state carrying the rows built for a newly loaded sports list.
 */
package app.consumers

import app.recycler.TextContent

data class AddedSports(val items: List<TextContent>) : NavigationState()
