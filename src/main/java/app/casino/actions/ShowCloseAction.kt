/*
 * Action that calls reset on the view, if it is still held.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView

class ShowCloseAction(view: RenbeLorView) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.reset()
    }
}
