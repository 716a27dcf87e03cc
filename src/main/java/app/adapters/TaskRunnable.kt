/*
 * Runs one of several small deferred actions chosen by type, with item and event as the two
 * untyped inputs that each action casts to what it needs. The actions fail a still-pending future
 * on timeout, scroll a tab strip so the selected tab is centred, hand a loaded typeface to its
 * callback, or pass both inputs to AFj1sSDK.c. Any other type throws IllegalStateException when
 * run.
 */
package app.adapters

import android.app.Activity
import android.graphics.Point
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import async.ChainedFuture
import com.appsflyer.internal.AFj1sSDK
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports.TabMeetingViewHolder
import futures.FutureAdapter
import tabs.TabSelection
import java.util.concurrent.TimeoutException

class TaskRunnable(@JvmField val type: Int, @JvmField val item: Any, @JvmField val event: Any): Runnable {


    override fun run() {
        // Kinds 2, 5, 6 and above 6 are library internals, in TaskRunnableLibraryCases.kt (left out).
        when(type) {
            0 -> failOnTimeout(item, event)
            1 -> centerSelectedTab(item, event)
            3 -> deliverFont(item, event)
            4 -> runAppsFlyerTask(item, event)
            else -> throw IllegalStateException("unknown kind")
        }

    }

    private fun failOnTimeout(item: Any, event: Any) {
        val surfaceListFuture = item as ChainedFuture
        val completion = event as FutureAdapter.Completion
        // A future that is already done is left alone. Otherwise the completion is failed first,
        // and then the future is cancelled with interruption.
        if (!surfaceListFuture.isDone) {
            completion.fail(TimeoutException("Cannot complete surfaceList within 5000"))
            surfaceListFuture.cancel(true)
        }
    }



    private fun centerSelectedTab(item: Any, event: Any) {
        val holder= item as TabMeetingViewHolder
        val selection= event as TabSelection
        val view= holder.radioGroup.getChildAt(selection.position)
        // getChildAt gives null for an out-of-range position, and then nothing scrolls. The
        // holder's context must be an Activity.
        if(view != null) {
            val point = Point()
            val activity = holder.context as Activity
            activity.windowManager.defaultDisplay.getSize(point)
            val centerOffset = (point.x - view.width) / 2
            // Example: screen 1080 px, tab 200 px wide at left 1500, density 3. Then centerOffset
            // = 440, the 2 dp term = (6 + 0.5).toInt() = 6, and the scroll x = 1500 + 6 - 440 =
            // 1066.
            holder.scrollView.smoothScrollTo(
                view.left + holder.context.resources.displayMetrics.density.times(2.0f).plus(
                    0.5f
                ).toInt() - centerOffset, 0)
        }
    }






    private fun deliverFont(item: Any, event: Any) {
        val fontCallback= item as ResourcesCompat.FontCallback
        val typeface= event as Typeface
        fontCallback.onFontRetrieved(typeface)
    }



    private fun runAppsFlyerTask(item: Any, event: Any) {
        AFj1sSDK.c(item as AFj1sSDK, event as Runnable)
    }







}
