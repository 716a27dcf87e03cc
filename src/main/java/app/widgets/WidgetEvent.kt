/*
 * Events a widget can emit: a dialog with outcome texts, or an error with an optional message.
 */
package app.widgets

internal sealed class WidgetEvent {
    data class ShowDialog(val outcomes: List<String>) : WidgetEvent()
    data class Error(val message: String?) : WidgetEvent()
}
