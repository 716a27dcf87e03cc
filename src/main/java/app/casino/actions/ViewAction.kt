/*
 * Base for tasks that act on a weakly held view: execute runs perform and returns true, or returns
 * false once the view is gone.
 */
package app.casino.actions

import app.task2.Task2 as Task
import casino.renbelor.RenbeLorView
import java.lang.ref.WeakReference

abstract class ViewAction(view: RenbeLorView) : Task {

    val viewRef: WeakReference<RenbeLorView> = WeakReference(view)

    override fun execute(): Boolean {
        viewRef.get()?.let {
            perform(it)
        } ?: run {
            return false
        }
        return true
    }

    abstract fun perform(view: RenbeLorView)
}
