package ixrerex

import app.core.factory.Logger2 as Logger
import app.ixrerex.IxrerexEvents

/** Receives the identity-verification SDK flow's events for IxrerexLauncher. */
class IxrerexUiHandler {
    fun onEvent(event: IxrerexEvents) {
        Logger.instance.log("Ixrerex SDK - event $event")
    }
}
