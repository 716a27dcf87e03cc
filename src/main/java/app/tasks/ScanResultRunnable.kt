/*
 * Runs one deferred action whose two untyped arguments get their types from the type code. The
 * actions are: pushing renderable rows into a fragment's adapter, fanning a tracker's state out to
 * constraint listeners, reporting an audio sink error, passing a Runnable to an SDK call, or
 * executing a pending action. Any unlisted code throws.
 */
package app.tasks

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.appsflyer.internal.AFj1sSDK
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import app.recycler.Renderable
import androidx.work.impl.constraints.ConstraintListener as ListenerType
import countdown.CountdownHolder
import countdown.PendingAction
import androidx.media3.common.util.Util
import androidx.work.impl.constraints.trackers.ConstraintTracker as StateTracker

class ScanResultRunnable(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : Runnable {
    override fun run() {
        when (type) {
            // Code 1 replaces the adapter's items with the given list; the fragment's adapter must
            // be a BaseRendererAdapter or the cast fails.
            1 -> {
                ((first as VelderioFragment).adapter as BaseRendererAdapter).updateItems(second as List<Renderable>)
            }
            2 -> {
                val listeners = first as List<ListenerType<Any?>>
                val tracker = second as StateTracker<Any?>
                // Listeners are told in list order, and tracker.state is read again for each of
                // them; an empty list notifies nobody.
                for (listener in listeners) {
                    listener.onConstraintChanged(tracker.state)
                }
            }
            3 -> {
                with(first as AudioRendererEventListener.EventDispatcher) {
                    Util.SDK_INT
                    (second as Exception).let {
                        // Code 3 forwards the given exception through the dispatcher as an audio
                        // sink error.
                        audioSinkError(
                            it
                        )
                    }
                }
            }
            4 -> {
                AFj1sSDK.d(first as AFj1sSDK, second as Runnable)
            }
            5 -> {
                first as CountdownHolder.Entry
                (second as PendingAction).execute()
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
