/*
 * An Action that carries a nullable number and text, each defaulting to empty.
 */
package app.responsibility

import app.callbacks.Action

internal data class TextUs(val number: String? = "", val textToCopy: String? = "") : Action()
