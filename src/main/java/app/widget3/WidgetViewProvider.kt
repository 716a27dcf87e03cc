package app.widget3

import com.evdavio.commons.presentation.views.widget.Widget

/** Registered component that builds the featured-bets view (FeaturedWidgetComponent) for the widget manager; each read builds a new widget. */
interface WidgetViewProvider {
    val widget: Widget
}
