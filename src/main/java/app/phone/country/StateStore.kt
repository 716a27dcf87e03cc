package app.phone.country

import app.parcel2.CallToAction
import pendingaction.PendingActionEvent

/**
 * Posted sticky on the bus after a login, carrying the step that the user was on the way to: a pending action, which
 * the app navigation runs (a plain CallToAction(0), which does nothing, until the step is set).
 */
class StateStore : PendingActionEvent(CallToAction(0)) {
    var nextStep: CallToAction? = null

    override val pendingAction: CallToAction get() = nextStep ?: super.pendingAction
}
