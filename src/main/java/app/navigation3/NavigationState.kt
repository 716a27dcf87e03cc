/*
 * Holds a bus plus mutable intent, bundle and activity slots and a consumed flag, with no logic;
 * NavigationTarget declares back-stack clearing and tab selection by id.
 */
package app.navigation3

import android.content.Intent
import android.os.Bundle
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.bus.Bus

class NavigationState(
    val bus: Bus,
) {
    interface NavigationTarget {
        fun clearBackStack()
        fun selectTabById(tabId: Int)
    }

    var intent: Intent? = null
    var bundle: Bundle? = null
    var activity: MainActivity? = null
    var consumed = false
}
