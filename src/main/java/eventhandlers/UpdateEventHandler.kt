package eventhandlers

import app.splash.InAppUpdateLifecycleObserver
import appupdate.UpdateEvent

/** Handles the update check's events for the splash screen: no update goes on with the start, an offered one is requested. */
class UpdateEventHandler(private val observer: InAppUpdateLifecycleObserver, private val kind: Int) : (UpdateEvent) -> Unit {

    override fun invoke(event: UpdateEvent) {
        when (event) {
            is UpdateEvent.Unavailable -> observer.onContinue?.invoke()
            is UpdateEvent.Available -> observer.appStore?.requestUpdate(event.info, false)
        }
    }
}
