package errors

import android.util.Log
import io.reactivex.plugins.RxJavaPlugins

/** Reports an error that cannot be thrown to the caller: to the Rx error hook, or to the log. */
interface ErrorReporter {
    companion object {
        @JvmStatic
        fun report(error: Throwable) {
            RxJavaPlugins.onError(error)
        }

        @JvmStatic
        fun report(message: String, error: Throwable) {
            Log.e("ErrorReporter", message, error)
        }
    }
}
