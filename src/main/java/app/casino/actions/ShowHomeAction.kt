/*
 * Action that calls hideContent on the view, if it is still held.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView

class ShowHomeAction(view: RenbeLorView) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.hideContent()
    }
}
