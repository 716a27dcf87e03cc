// Library internals (the R8-renamed jallelor SDK's cleanup call) merged by R8 into DeferredCleanupRunnable; nothing in the
// program creates this kind (5). Out of the build (build-tools/excluded.txt).
package app.tasks

import com.jallelor.sdk.long_.if__2

internal fun libraryCase(target: Any, type: Int) {
        when (type) {
            5 -> if__2.c(target as if__2)
        }
}
