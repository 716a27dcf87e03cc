// Library internals (Firebase messaging token RPC, CameraX capture request control, WorkManager future) merged by R8 into AirshipAdapter;
// the library is served and nothing in the program creates these kinds.
import androidx.fragment.app.L_2
import async.AsyncTransform
import camera.CaptureRequestControl
import com.google.android.gms.tasks.Task
import concurrent.FutureAdapter
import futures.FutureResult
import tasks.TaskContinuation
import work.PendingWork
import java.io.IOException
    /** Extracts the registration token from the RPC response bundle, mapping error codes to exceptions. */
    override fun then(task: Task<*>): Any {
        target as com.google.firebase.messaging.q_2
        // A missing result bundle is reported the same way as an unavailable service.
        val bundle = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val token: String? = bundle.getString("registration_id")
        if (token != null) {
            return token
        }
        val unregistered: String? = bundle.getString("unregistered")
        // With neither a token nor an unregistered value, the error key decides which IOException
        // is thrown.
        if (unregistered == null) {
            val error: String? = bundle.getString("error")
            // RST is reported as an instance reset instead of the raw error text.
            if ("RST" == error) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (error != null) {
                throw IOException(error)
            } else {
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // The unregistered value is returned in place of a token.
        return unregistered
    }

    override fun apply(o: Any?): FutureResult = (target as PendingWork).tracker.toFuture()

    /**
     * Returns a fixed label at once while the clearing work runs on the control's executor.
     */
    override fun clearCaptureOptions(payload: FutureAdapter.Completer): Any {
        val control = target as CaptureRequestControl
        control.executor.execute(L_2(3, control, payload))
        return "clearCaptureRequestOptions"
    }

