package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers as the app's factories read them: [dispatcher] and [io] are the shared IO dispatcher. */
object DispatcherProvider {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val instance: DispatcherProvider = this
}
