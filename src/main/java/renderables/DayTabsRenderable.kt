package renderables

import app.recycler.Renderable
import kotlin.properties.Delegates

/**
 * @property availableDaysInOrder: A set of String containing the dates to show on the header in the order that they'll show
 * @property selectionObserver: A function that gets notified with a list of renderables to show.
 */
class DayTabsRenderable(
    val availableDaysInOrder: LinkedHashSet<String> = LinkedHashSet(),
    val renderableTabs: Map<String, List<Renderable>> = mutableMapOf(),
    private val selectionObserver: (renderables: List<Renderable>) -> Unit = { _ -> }
) : Renderable {

    var dayChangeInProgress = false

    // The observer fires only on a real change, so selecting the current day again sends nothing.
    var selectedDay : String by Delegates.observable("") { _, oldValue: String, newValue: String ->
        if (oldValue != newValue) {
            // A day with no entry in renderableTabs reports an empty list.
            selectionObserver.invoke(renderableTabs[newValue] ?: listOf())
        }
    }

    override val renderableId: Int = R.layout.row_market
}
