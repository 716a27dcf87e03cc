/*
 * A singleton Action with no fields; every reference is the same object.
 */
package app.responsibility

import app.callbacks.Action

object DismissAction : Action()
