/*
 * An Action with nullable email parts; the no-argument constructor sets all three empty.
 */
package app.responsibility

import app.callbacks.Action

data class EmailUsAction(
    val address: String?,
    val subject: String?,
    val body: String?
) : Action() {
    constructor() : this("", "", "")
}
