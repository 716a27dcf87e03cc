package pendingaction

import app.parcel2.CallToAction

/**
 * Posted on the bus with an action that waited (for log-in, for the main screen) and now runs through the app
 * navigation; the login's StateStore is one (the step the user was on the way to).
 */
open class PendingActionEvent(open val pendingAction: CallToAction)
