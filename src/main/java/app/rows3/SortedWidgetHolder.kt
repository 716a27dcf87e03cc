/*
 * Tracks the currently shown widgets in a map keyed by type, kept in ascending key order. After
 * each change it passes the ordered list to updateWidgets. The show and hide callbacks mutate the
 * map in place and then assign it back to itself, because only an assignment makes the delegate
 * fire.
 */
package app.rows3

import app.core.factory.WidgetManager
import app.recycler.Renderable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import java.util.SortedMap

abstract class SortedWidgetHolder<V>(widgetsFactory: WidgetManager) :
        BaseWidgetHolder<V>(widgetsFactory) {
    /**
     * One map instance is mutated throughout, and notification happens only through the setter.
     */
    private var widgets: SortedMap<Int, Renderable> by
            WidgetsObservableDelegate(sortedMapOf<Int, Renderable>())

    abstract fun updateWidgets(widgets: ArrayList<Renderable>)

    override fun onHideComponent(item: Renderable?, type: Int) {
        // Hiding a type that is not present triggers no update.
        if (widgets.remove(type) != null) {
            // reassigning notifies the delegate
            widgets = widgets
        }
    }

    override fun onShowComponent(item: Renderable?, type: Int) {
        // A null item is ignored, and showing an already present type replaces its widget.
        item?.let { item ->
            widgets[type] = item
            widgets = widgets
        }
    }

    private inner class WidgetsObservableDelegate(
            initialValue: SortedMap<Int, Renderable>
    ) : ObservableProperty<SortedMap<Int, Renderable>>(initialValue) {
        /**
         * Each call builds a new list in key order, so types 3 and 1 arrive as [type 1, type 3].
         */
        override fun afterChange(
                property: KProperty<*>,
                oldValue: SortedMap<Int, Renderable>,
                newValue: SortedMap<Int, Renderable>
        ) = updateWidgets(newValue.values.toCollection(ArrayList(newValue.size)))
    }
}
