package app.widget3

import com.evdavio.commons.presentation.views.widget.Widget

/** Registered component that builds the lucky-dip widget for the widget manager; each read builds a new widget. */
interface SyreVikWidgetProvider {
    val widget: Widget
}
