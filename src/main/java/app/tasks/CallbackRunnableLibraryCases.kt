// Library internals (journeyapps zxing-android-embedded (0); R8-renamed queue processor's delayed drain (1) and resource
// registry releasing its handles (2); Airship channel update (else)) merged by R8 into CallbackRunnable; nothing in the
// program creates these kinds. Out of the build (build-tools/excluded.txt).
package app.tasks

import com.journeyapps.barcodescanner.a_2
import com.urbanairship.channel.AirshipChannel
import com.ixrerex.core.api.QueueProcessor
import app.tasks3.ResourceRegistry
import app.text2.JalvedorMapper

internal fun libraryCase(target: Any, type: Int) {
        when (type)
        {
            0 -> {
                a_2.a((target as a_2.c).`this$0`)
            }
            1 -> {
                QueueProcessor.a(250L, target as QueueProcessor)
            }
            2 -> {
                val it = (target as ResourceRegistry).handles
                // A null handle map releases nothing.
                if (it != null) {
                    for (handle in it.values) {
                        // The thread check runs before each dispose, and a handle is flagged
                        // released only after its dispose returns.
                        JalvedorMapper.checkThread()
                        handle.dispose()
                        handle.isReleased = true
                    }
                }
            }
            else -> {
                (target as AirshipChannel).e(2);
            }
        }
}
