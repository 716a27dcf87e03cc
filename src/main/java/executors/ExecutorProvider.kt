package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executors that capture callbacks, future links and handle releases run on: the calling thread,
 * the main thread, and one shared background pool.
 */
object ExecutorProvider {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val background: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun direct(): Executor = Executor { it.run() }

    @JvmStatic
    fun mainThread(): Executor = Executor { mainHandler.post(it) }

    @JvmStatic
    fun executor(): Executor = background
}
