package app.livedata.extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lazily finds the [View] with the provided [id] in [RecyclerView.ViewHolder.itemView].
 */
fun <T : View> RecyclerView.ViewHolder.lazyFindView(
    id: Int
) = lazyNone { itemView.findViewById<T>(id) }

/**
 * Performs default setup for the current [RecyclerView] instance.
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.setupRecyclerView(
    newAdapter: RecyclerView.Adapter<VH>
) {
    context.also {
        layoutManager = LinearLayoutManager(it)
        // With false, the list is re-measured when adapter contents change its size.
        setHasFixedSize(false)
    }
    // The adapter is set after the layout manager.
    newAdapter.also(this::setAdapter)
}
