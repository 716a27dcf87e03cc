package app.responsibility

import actions.Action

/**
 * Both fields default to empty strings but can still be set to null.
 */
internal data class TextUs(val number: String? = "", val textToCopy: String? = "") : Action()
