/*
 * An Action carrying one URL; data class equality compares that URL alone.
 */
package app.responsibility

import app.callbacks.Action

data class HelpCentreAction(val url: String) : Action()
