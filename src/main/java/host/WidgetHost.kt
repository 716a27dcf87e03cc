package host

import app.recycler.Renderable

/** A screen that shows the rows of its content widgets, in the widgets' order. */
interface WidgetHost {
    fun updateWidgets(widgets: ArrayList<Renderable>)
}
