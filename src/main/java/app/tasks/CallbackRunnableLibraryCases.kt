// Library internals (journeyapps zxing-android-embedded (0); Airship channel update (else)) merged by R8 into
// CallbackRunnable; nothing in the program creates these kinds. Out of the build (build-tools/excluded.txt).
package app.tasks

import com.journeyapps.barcodescanner.a_2
import com.urbanairship.channel.AirshipChannel

internal fun libraryCase(target: Any, type: Int) {
        when (type)
        {
            0 -> {
                a_2.a((target as a_2.c).`this$0`)
            }
            else -> {
                (target as AirshipChannel).e(2);
            }
        }
}
