// kotlinc: library internals (CameraX image pipeline and camera2 session callback, datatransport job service,
// androidx fragment special effects, Datadog core, an app-lifecycle observer, an async differ, an item processor) merged by R8 into TaskRunnable; nothing in the program creates these kinds.
package app.callbacks

import android.app.job.JobParameters
import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.ImageCaptureException
import androidx.core.util.Consumer
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.d_2
import session.SessionCallbacks
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.SportsScrollableListViewHolder
import com.datadog.android.core.DatadogCore
import com.datadog.android.core.configuration.Configuration
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import diffing.DiffThread
import executors.ExecutorProvider
import items.ProcessableItem
import lifecycle.AppLifecycleObserver
import model.ApplicationState
import model.DiffOutcome
import processing.ItemProcessor
import app.pelladex.ui.PellaDexFragment
import app.overview.rows.SportsListRow
import java.util.concurrent.atomic.AtomicReference

/**
 * Runnable that performs one of several deferred tasks, chosen by [type].
 */
class TaskRunnableLibraryCases(@JvmField val type: Int, @JvmField val target: Any?, @JvmField val applicationState: Any?) : Runnable {
    /**
     * Reads target and state once into locals and dispatches on [type]. Any type other than 0, 2,
     * 3, 5, 6, 7, 8 or 9 throws IllegalStateException.
     */
    override fun run() {
        val state = applicationState
        val target = target
        when (type) {
            // Type 0 processes an image packet and posts either the processed result or an
            // ImageCaptureException to the main thread. Low-memory and other runtime failures are
            // wrapped with their own messages, so they reach the request through the same error
            // path.
            0 -> {
                val processor = target as ImageProcessor
                val holder = state as ImageProcessor.InputPacket
                // The request is read before the try so that every catch block can report against
                // it.
                val request = holder.processingRequest()
                try {
                    holder.processingRequest()
                    val processedData = processor.process(holder)
                    ExecutorProvider.mainThread().execute(ImageResultRunnable(0, request, processedData))
                } catch (e: ImageCaptureException) {
                    ExecutorProvider.mainThread().execute(ImageErrorRunnable(0, request, e))
                } catch (e: OutOfMemoryError) {
                    val error = ImageCaptureException("Processing failed due to low memory.", e)
                    ExecutorProvider.mainThread().execute(ImageErrorRunnable(0, request, error))
                } catch (e: RuntimeException) {
                    val error = ImageCaptureException("Processing failed.", e)
                    ExecutorProvider.mainThread().execute(ImageErrorRunnable(0, request, error))
                }
            }
            // Type 5 ends the scheduled job; the false argument means the job is not rescheduled.
            5 -> {
                (target as JobInfoSchedulerService).jobFinished(state as JobParameters, false)
            }
            6 -> {
                val fragmentController: SpecialEffectsController = target as d_2
                val operation = state as SpecialEffectsController.Operation
                fragmentController.a(operation)
            }
            7 -> {
                DatadogCore.a(target as DatadogCore, state as Configuration)
            }
            8 -> {
                val onConfigured = target as SessionCallbacks.StateAdapter
                // Type 8 forwards the configured capture session to the wrapped callback.
                onConfigured.callback.onConfigured(state as CameraCaptureSession)
            }
            // Type 2 reads the consumer from the atomic reference when the task runs, so the
            // consumer stored last is the one notified. An empty reference throws on the cast.
            2 -> {
                val appLifecycleObserver = target as AppLifecycleObserver
                ((state as AtomicReference<*>).get() as Consumer<ApplicationState>)
                    .accept(ApplicationState(appLifecycleObserver))
            }
            3 -> {
                val diffThread = target as DiffThread
                val diffUtilDiffResult = diffThread.diffResult
                // The pending result and list are cleared only when the stored result is this
                // exact object (identity, not equality), so a newer result stored since is kept.
                // The finished callback, if set, is called once and then dropped.
                if (diffUtilDiffResult != null && diffUtilDiffResult === state as DiffOutcome?) {
                    diffThread.diffResult = null
                    diffThread.pendingList = null
                }
                val diffUtilCallback = diffThread.callback
                if (diffUtilCallback != null) {
                    diffUtilCallback.onFinished()
                    diffThread.callback = null
                }
            }
            // Type 9 hands the item to the processor.
            9 -> {
                (target as ItemProcessor).process(state as ProcessableItem)
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
