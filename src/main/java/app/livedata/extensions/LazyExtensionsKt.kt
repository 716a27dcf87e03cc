package app.livedata.extensions

import kotlinx.coroutines.CancellableContinuation

/**
 * There is no synchronization, so access it from a single thread.
 */
public fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

public fun <T : Any> CancellableContinuation<T>.resumeSafely(result: Result<T>): Unit {
    // Only an active continuation is resumed. A completed or cancelled one drops the result.
    if (this@resumeSafely.isActive) {
        this@resumeSafely.resumeWith(result)
    }
}

/** Resumes with a plain value (the location providers' form), only while the continuation is active. */
@JvmName("resumeSafelyWithValue")
public fun <T : Any> CancellableContinuation<T>.resumeSafely(value: T): Unit = resumeSafely(Result.success(value))
