// kotlinc: library internals (androidx activity, Compose ui, CameraX) merged by R8 into DispatchRunnable; nothing in the program creates these kinds.
// Moved here whole and unchanged from DispatchRunnable; this file stays out of the build.
package app.listeners2

import android.os.Trace
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

            6 -> {
                val holder = this.target as ComponentActivity.e_2
                val pending = holder.b
                // The stored runnable is cleared after it runs, so running this again does nothing
                // until a new one is set.
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
            }
            7 -> {
                val compat = this.target as AndroidComposeViewAccessibilityDelegateCompat
                // Each try/finally keeps beginSection and endSection paired even if the traced
                // call throws, which keeps the trace sections nested correctly.
                Trace.beginSection("measureAndLayout")
                try {
                    val composeView: AndroidComposeView = compat.a
                    composeView.w(true)
                } finally {
                    Trace.endSection()
                }
                // Semantics are checked only after the measure and layout section has finished.
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    compat.e()
                } finally {
                    Trace.endSection()
                }
                compat.G = false
            }
            else -> (this.target as androidx.camera.core.f_2).f()
