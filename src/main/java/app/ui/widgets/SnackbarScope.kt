/*
 * Declares SnackbarScope, a singleton object with no members or state.
 */
package app.ui.widgets

object SnackbarScope
