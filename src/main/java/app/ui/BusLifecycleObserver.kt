/*
 * Registers the activity on the bus while its lifecycle is at or above minState and unregisters it
 * below that.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.bus.Bus

class BusLifecycleObserver(private val bus: Bus, private val activity: MainActivity, private val minState: Lifecycle.State) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With minState STARTED, ON_START targets STARTED and registers, while ON_STOP targets
        // CREATED and unregisters. The isRegistered checks prevent a double registration.
        if (event.targetState.isAtLeast(minState) && !bus.isRegistered(activity)) {
            bus.register(activity)
        } else if (!event.targetState.isAtLeast(minState) && bus.isRegistered(activity)) {
            bus.unregister(activity)
        }
    }
}
