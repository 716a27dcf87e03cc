package app.view2

import android.view.View
import androidx.core.view.allViews

/**
 * Gets a disposable holder from the view via setTag/getTag.
 */
object ViewDisposables {
    /**
     * Disposes of all disposables from this view and from all of its descendant views.
     */
    fun disposeAll(view: View) {
        // allViews includes the view itself; each holder disposes newest-added first.
        view.allViews.forEach {
            val holder = holderOf(it)
            holder.disposables.indices.reversed().forEach { index ->
                holder.disposables[index].dispose()
            }
            holder.disposables.clear()
        }
    }

    fun holderOf(view: View): DisposableHolder {
        // Creates and attaches a holder on first access, so this never returns null.
        var holder = view.getTag(R.id.view_holder_disposables) as DisposableHolder?
        if (holder == null) {
            holder = DisposableHolder()
            view.setTag(R.id.view_holder_disposables, holder)
        }
        return holder
    }
}
