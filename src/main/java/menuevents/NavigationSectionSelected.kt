package menuevents

import app.sport.navigation.SectionType
import com.evdavio.apiclient.data.models.navigation.NavigationItem

/**
 * Sticky bus event posted when a navigation-panel section is tapped; the panel opens the section's
 * second level from it.
 */
data class NavigationSectionSelected(
    val section: SectionType,
    val title: String,
    val items: List<NavigationItem>,
)
