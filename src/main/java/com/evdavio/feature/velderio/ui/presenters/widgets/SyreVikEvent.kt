package com.evdavio.feature.velderio.ui.presenters.widgets

/** One-off events of the lucky dip (syrevik) widget, shown by syrevik.widget.SyreVikWidget. */
sealed class SyreVikEvent {
    /** Shows the picked outcomes of a lucky dip, one per line. */
    data class ShowDialogEvent(val outcomes: List<String>) : SyreVikEvent()

    /** Loading or placing failed: a generic error snackbar is shown. */
    data object ErrorEvent : SyreVikEvent()
}
