/*
 * Carries navigation actions from any caller to the collectors of actionFlow, which exposes the
 * same shared flow read-only.
 */
package app.navigation3

import com.evdavio.bettingapp.presentation.views.activities.main.MainNavigationAction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object MainNavigationHelper {
    val postActionChannel: MutableSharedFlow<MainNavigationAction> = MutableSharedFlow()
    val actionFlow: SharedFlow<MainNavigationAction> = postActionChannel.asSharedFlow()

    fun postAction(action: MainNavigationAction) {
        // Emitting in a new coroutine spares callers from suspending; with no replay or extra
        // buffer, an action posted while nobody collects is dropped.
        GlobalScope.launch {
            postActionChannel.emit(action)
        }
    }
}
