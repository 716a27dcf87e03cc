/*
 * Section of child renderables that keeps a nullable parent listener and a mutable stateIndex that
 * drives its view type.
 */
package app.belvevel

import app.weather.icons.WeatherIconMap
import app.recycler.Renderable
import app.velderio.widgets.WidgetListHolder

class CollapsibleItem : RenderableSection() {
    override val items = ArrayList<Renderable>()
    private var parent: WidgetListHolder? = null
    var stateIndex = 0
    /**
     * Recomputed on each read from stateIndex, so changing stateIndex changes the reported view
     * type.
     */
    override val viewType: Int
        get() = WeatherIconMap.getDayIcon(stateIndex.toLong())

    override val renderableId = R.layout.item_collapsed

    override fun getListener(): WidgetListHolder? {
        return parent
    }

    override fun setListener(listener: WidgetListHolder?) {
        this.parent = listener
    }
}
