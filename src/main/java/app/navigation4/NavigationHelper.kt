package app.navigation4

import app.coroutines.GlobalScope
import app.coroutines.launch
import app.flow.create
import app.flow.share

object NavigationHelper {
    private val events = create<NavigationOptions<*>>()
    val sharedEvents = events.share()

    fun navigate(options: NavigationOptions<*>) {
        // Emits in a launched coroutine, so navigate never suspends the caller.
        GlobalScope.launch { events.emit(options) }
    }
}
