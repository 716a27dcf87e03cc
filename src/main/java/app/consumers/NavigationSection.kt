/*
 * Groups navigation items under one section type and a display title.
 */
package app.consumers

import app.sport.navigation.SectionType
import com.evdavio.apiclient.data.models.navigation.NavigationItem

class NavigationSection(
    val type: SectionType,
    val title: String,
    val items: List<NavigationItem>
)
