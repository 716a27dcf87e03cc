/*
 * Keeps a section's items in step with its holder's adapter: each update changes items first, then
 * the adapter if one is present.
 */
package app.belvevel

import app.recycler.Renderable
import app.velderio.widgets.WidgetListHolder

/**
 * Base class for nested lists
 */
abstract class RenderableSection : RenderableProvider, Renderable {

    abstract val items: ArrayList<Renderable>
    abstract fun getListener(): WidgetListHolder?
    abstract fun setListener(listener: WidgetListHolder?)

    var title = ""

    override val renderables: List<Renderable> get() = items

    open val viewType: Int
        get() = 0

    @Synchronized
    fun replaceItems(items: List<Renderable>) {
        this.items.clear()
        this.items.addAll(items)
        // The adapter is emptied and refilled one item at a time at matching indices; with no
        // holder or no adapter, only items change.
        getListener()?.adapter?.clear()
        this.items.forEachIndexed { index, item ->
            getListener()?.adapter?.add(item, index)
        }
    }

    @Synchronized
    fun updateItem(renderable: Renderable, index: Int) {
        // Index must lie in 0 until items.size, or ArrayList.set throws.
        items[index] = renderable
        getListener()?.adapter?.notifyItemChanged(index)
    }
}
