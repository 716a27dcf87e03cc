package app.consumers

import app.recycler.Renderable
import app.sport.navigation.NavigationSectionRow
import app.sport.navigation.NavigationSectionType
import app.sport.navigation.SportNavigationRow
import app.cta.CtaMapper
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import com.evdavio.apiclient.data.models.navigation.NavigationWidgetModel
import io.reactivex.subjects.Subject

/**
 * actions may be null and is handed unchanged to every row built here.
 */
class NavigationFactory(private val iconFactory: IconFactory, private val actions: Subject<SportsAction>?) {
    fun createItem(
        type: String, item: NavigationItem
    ): SportNavigationRow {
        val label = item.label
        val iconResId = iconFactory.getNavigationIconResId(item.icon.substringAfterLast("-"))
        // The icon is left null when item.icon is empty, even though the lookup above still runs.
        return SportNavigationRow(
            type,
            label,
            iconResId.takeIf { item.icon.isNotEmpty() },
            item.children_links,
            false,
            item.cta?.let { CtaMapper.toCta(it, null) },
            actions
        )
    }

    /**
     * One row per link of each widget, in the server's order, tagged with the widget's type; a widget whose
     * type names a NavigationSectionType is one section row instead, which opens its links' second level.
     */
    fun getMappedItems(widgets: List<NavigationWidgetModel>): List<Renderable> = widgets.flatMap { widget ->
        val links = widget.payload?.links.orEmpty()
        NavigationSectionType.values().firstOrNull { it.name == widget.type }
            ?.let { listOf(NavigationSectionRow(it, widget.payload?.title.orEmpty(), links)) } ?: links.map { createItem(widget.type, it) }
    }

}
