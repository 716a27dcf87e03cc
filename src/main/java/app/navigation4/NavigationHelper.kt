/*
 * A process-wide event bus: navigate emits options into a shared flow from GlobalScope, and
 * collectors of sharedEvents receive them.
 */
package app.navigation4

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object NavigationHelper {
    private val events = MutableSharedFlow<NavigationOptions<*>>()
    val sharedEvents = events.asSharedFlow()

    fun navigate(options: NavigationOptions<*>) {
        GlobalScope.launch { events.emit(options) }
    }
}
