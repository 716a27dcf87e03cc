package Ra

import android.os.SystemClock
import android.widget.CompoundButton
import app.composables.JalvedorLambda

// Ignores changes that arrive within [interval] ms of the last handled one
internal class ThrottledCheckedListener(
    private val interval: Long,
    private val callback: JalvedorLambda
) : CompoundButton.OnCheckedChangeListener {
    private var lastClick: Long = 0

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // lastClick starts at 0, so the first change passes once elapsed time since boot exceeds
        // interval.
        if (SystemClock.elapsedRealtime() - lastClick < interval) return
        callback()
        // The timestamp is taken after the callback, so the interval counts from when the callback
        // ends.
        lastClick = SystemClock.elapsedRealtime()
    }
}
