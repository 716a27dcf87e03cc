/*
 * Action that calls close on the view, if it is still held.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView

class ShowGameAction(view: RenbeLorView) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.close()
    }
}
