/*
 * Broadcasts PellaDexEvent values to collectors through a shared flow; launchEvent emits from
 * GlobalScope, so callers need not suspend.
 */
package app.pelladex

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object PellaDexEventHelper {

    /**
     * With no replay or buffer, an event emitted while nobody collects is lost.
     */
    val eventFlow = MutableSharedFlow<PellaDexEvent>()
    val eventStateFlow = eventFlow.asSharedFlow()

    fun launchEvent(options: PellaDexEvent) {
        GlobalScope.launch {
            eventFlow.emit(options)
        }
    }
}
