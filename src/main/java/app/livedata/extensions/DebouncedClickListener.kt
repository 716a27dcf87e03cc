/*
 * Forwards a click to onSingleClick only if intervalMillis has passed since the last click it
 * handled.
 */
package app.livedata.extensions

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val onSingleClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) return
        onSingleClick(v)
        // The time is taken again after the callback, so the wait starts when handling ends.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
