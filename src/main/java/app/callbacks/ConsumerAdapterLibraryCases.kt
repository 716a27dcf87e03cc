// kotlinc: library internals (CameraX image processor queue, Airship push manager) merged by R8 into ConsumerAdapter;
// nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.callbacks

import androidx.core.util.Consumer
import com.urbanairship.PrivacyManager
import com.urbanairship.push.b_2
import permissions.PermissionType

/**
 * Consumer whose behaviour is selected by [type].
 */
class ConsumerAdapterLibraryCases(@JvmField val target: Any?, @JvmField val type: Int) : Consumer<Any?> {
    override fun accept(applicationState: Any?) {
        when (type) {
            // A packet is queued only if its request's resolution is not complete; otherwise it is
            // dropped.
            0 -> {
                val request = applicationState as ImageProcessor.InputPacket
                val processor = target as ImageProcessor
                if (!request.processingRequest().resolution.isComplete) {
                    processor.requestQueue.execute(
                        TaskRunnableLibraryCases(
                            0,
                            processor,
                            request
                        )
                    )
                }
            }
            else -> {
                val available = applicationState as PermissionType?
                val pushManager = target as b_2
                // Every other permission, including null, is ignored.
                if (available == PermissionType.DISPLAY_NOTIFICATIONS) {
                    val features = arrayOf(PrivacyManager.Feature.e)
                    val privacyManager = pushManager.o
                    val feature = privacyManager.c()
                    val list = features.toList()
                    privacyManager.g(feature.d(PrivacyManager.Feature.e(list)))
                    // The notifications-enabled preference is stored as true before n() runs.
                    pushManager.k.n(
                        "com.urbanairship.push.USER_NOTIFICATIONS_ENABLED",
                        true
                    )
                    pushManager.w.e(2)
                    pushManager.n()
                }
            }
        }
    }
}
