/*
 * Bridges an asynchronous OkHttp Call to a suspended coroutine. The callback resumes the
 * continuation with the response or the IOException. As a (Throwable?) -> Unit, it can also serve
 * as a cancellation handler that cancels the call.
 */
package imageloading

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CoroutineCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {

    override fun onFailure(call: Call, e: IOException) {
        // A failure that arrives after the call was cancelled is dropped rather than resumed.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun invoke(cause: Throwable?) {
        // Errors thrown by cancel are swallowed, so this handler never throws.
        try {
            call.cancel()
        } catch (_: Throwable) {
            // Ignore.
        }
    }
}
