package updatelisteners

import app.core.factory.Logger2
import appupdate.AppStore
import appupdate.UpdateEvent

/** A failed update lookup is logged and the start goes on as if no update were offered. */
class UpdateFailureListener(private val appStore: AppStore, private val kind: Int) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        Logger2.e(error)
        appStore.onEvent?.invoke(UpdateEvent.Unavailable)
    }
}
