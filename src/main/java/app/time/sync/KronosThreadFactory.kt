/*
 * Creates threads that all share one fixed name, with a ready instance exposed as a static field.
 */
package app.time.sync

import java.util.concurrent.ThreadFactory

class KronosThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, "kronos-android")
    }

    companion object {
        @JvmField
        val instance = KronosThreadFactory()
    }
}
