package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainExecutors {
    /** Runs each task on the main thread. */
    @JvmField
    val MAIN_THREAD: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
