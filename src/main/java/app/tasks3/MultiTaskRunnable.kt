// Library internals (CameraX surface processor and capture session, appcompat, fragment, AppsFlyer, Datadog) merged by R8
// into one runnable; nothing in the program creates this class. Out of the build (build-tools/excluded.txt).
package app.tasks3

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import app.camera.CameraOutput
import app.callbacks7.ErrorCallback
import errors.ErrorReporter
import com.appsflyer.internal.AFj1tSDK
import com.datadog.android.core.internal.persistence.file.advanced.ScheduledWriter

class MultiTaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Each kind casts target and argument to the types its branch needs, so a mismatched pair
     * fails at the cast. Kinds 5 and above, and all negative kinds, reach the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val processor = target as SurfaceOutputProcessor
                val executor = processor.executor
                val output = argument as CameraOutput
                // The surface is obtained with a close listener tied to this processor and output,
                // and its callbacks run on the processor's executor.
                val surface = output.obtainSurface(executor, OutputCloseListener(processor, output))
                val renderer = processor.renderer
                // The renderer's state and readiness are ensured before its output map is read or
                // changed.
                renderer.ensureState(true)
                renderer.ensureReady()
                val outputSurfaces = renderer.outputSurfaces
                // An existing entry for this surface is kept, and only a new surface gets
                // EMPTY_OUTPUT.
                if (!outputSurfaces.containsKey(surface)) {
                    outputSurfaces.put(surface, SurfaceRenderer.EMPTY_OUTPUT)
                }
                // The output-to-surface mapping is recorded whether or not the surface was already
                // known to the renderer.
                processor.surfaces.put(output, surface)
            }
            1 -> {
                val executor = target as AppCompatDelegate.c_2
                try {
                    (argument as Runnable).run()
                } finally {
                    // Runs in finally, so it happens even when the argument runnable throws.
                    executor.a()
                }
            }
            2 -> {
                val effect = target as androidx.fragment.app.d_2.g_2
                val container = argument as ViewGroup
                for (info in effect.c) {
                    val operation = (info as androidx.fragment.app.d_2.h_2).a
                    val view = operation.c.view
                    // Operations whose fragment has no view are skipped.
                    if (view != null) {
                        operation.a.a(view, container)
                    }
                }
            }
            3 -> {
                AFj1tSDK.a(target as AFj1tSDK?, argument as Context?)
            }
            4 -> {
                ScheduledWriter.b(target as ScheduledWriter?, argument)
            }
            else -> {
                val reporter = target as ErrorReporter
                val callback = argument as ErrorCallback?
                val registry = reporter.registry
                // The reporter is removed from both the open and closing sets while registry.lock
                // is held. finish and onFinished run only after the lock is released.
                synchronized(registry.lock) {
                    registry.openReporters.remove(reporter)
                    registry.closingReporters.remove(reporter)
                }
                // Both finish and the state callback get the same callback, which may be null.
                reporter.finish(callback)
                reporter.stateCallback.onFinished(callback)
            }
        }
    }
}
