/*
 * Handles the result of a notification permission request. On grant it stores false under the
 * request key and runs onComplete. On denial, if every check on pushManager passes, it requests
 * display-notification permission again with a JalvedorMapper wrapping onComplete and stores false
 * under the key. Otherwise it just runs onComplete.
 */
package app.push2

import androidx.core.util.Consumer
import com.urbanairship.PrivacyManager
import com.urbanairship.push.b_2
import permission.PermissionStatus
import permission.PermissionTarget
import permission.PermissionType
import app.tasks.CallbackRunnable

class PermissionResultConsumer(private val pushManager: b_2, val onComplete: CallbackRunnable?) : Consumer<PermissionStatus> {

    override fun accept(status: PermissionStatus?) {
        if (status == PermissionStatus.GRANTED) {
            pushManager.k.n("com.urbanairship.push.REQUEST_PERMISSION_KEY", false)
            onComplete?.run()
        } else {
            // All six checks must hold. The two stored booleans default to false and true when
            // their keys are absent.
            if (pushManager.o.e(PrivacyManager.Feature.e) &&
                    pushManager.l.f &&
                    pushManager.A &&
                    pushManager.k.b("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", false) &&
                    pushManager.k.b("com.urbanairship.push.REQUEST_PERMISSION_KEY", true) &&
                    pushManager.f.a().E) {
                // On this path onComplete is handed to JalvedorMapper instead of being run here.
                // Every other path runs it directly.
                pushManager.h.requestPermission(PermissionType.DISPLAY_NOTIFICATIONS, false, PermissionTarget.NoneTarget,
                        JalvedorMapper(onComplete))
                // After this write, a later denial reads false for the request key and falls
                // through to the branch that runs onComplete.
                pushManager.k.n("com.urbanairship.push.REQUEST_PERMISSION_KEY", false)
            } else {
                onComplete?.run()
            }
        }
    }
}
