/*
 * Action that calls showLoading on the view, if it is still held.
 */
package app.casino.actions

import casino.renbelor.RenbeLorView

class ShowLoginAction(view: RenbeLorView) : ViewAction(view) {
    override fun perform(view: RenbeLorView) {
        view.showLoading()
    }
}
