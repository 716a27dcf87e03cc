/*
 * Collects every Activity from the manager's activity monitor flow. For each one except
 * PermissionsActivity, it calls process on each target the manager returns. collectActivities
 * suspends until that flow completes.
 */
package permission

import android.app.Activity
import com.urbanairship.permission.PermissionsActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionsManagerCollector(private val manager: CashoutMapper) {

    suspend fun collectActivities() {
        val activityFlow: Flow<Activity> = manager.activityMonitor.errorContent()
        activityFlow.collect(ActivityCollector(manager))
    }

    class ActivityCollector(
        private val manager: CashoutMapper
    ) : FlowCollector<Activity> {

        override suspend fun emit(value: Activity) {
            handleActivity(value)
        }

        suspend fun handleActivity(activity: Activity) {
            // This is an exact class match, so subclasses of PermissionsActivity are still
            // processed.
            if (activity.javaClass == PermissionsActivity::class.java) {
                // Skip the PermissionsActivity
                return
            }

            // Targets are processed in order, and a throwing process call ends collection.
            for (target in manager.targets()) {
                manager.process(target)
            }
        }
    }
}
