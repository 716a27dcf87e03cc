package contextholders

import android.content.Context
import java.lang.ref.WeakReference

/** Holds a screen's context without keeping the screen alive; [get] is null once it is gone. */
class WeakContextHolder(private val reference: WeakReference<out Context?>) {
    fun get(): Context? = reference.get()
}
