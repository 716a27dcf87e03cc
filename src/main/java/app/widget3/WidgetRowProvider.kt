package app.widget3

import com.evdavio.commons.presentation.views.widget.Widget

/** Registered component that builds the casino games rows (CasinoComponent) for the widget manager; each read builds a new widget. */
interface WidgetRowProvider {
    val widget: Widget?
}
