/*
 * Declares a singleton Action that adds no members of its own.
 */
package app.fonts2

import app.callbacks.Action

object FontLoader : Action()
{
}
