/*
 * Wraps one Action; two events are equal when their wrapped actions are equal.
 */
package app.responsibility

import app.callbacks.Action

data class ItemActionEvent(val action: Action)
