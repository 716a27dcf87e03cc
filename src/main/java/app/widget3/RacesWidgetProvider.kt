package app.widget3

import com.evdavio.commons.presentation.views.widget.Widget

/** Registered component that builds the upcoming races widget for the widget manager; each read builds a new widget. */
interface RacesWidgetProvider {
    val widget: Widget
}
