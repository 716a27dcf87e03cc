package pendingaction

import app.parcel2.CallToAction

/** Posted on the bus with an action that waited (for log-in, for the main screen) and now runs through the app navigation. */
class PendingActionEvent(val pendingAction: CallToAction)
