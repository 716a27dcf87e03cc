/*
 * Shows search results as text cards and reports clicks through a shared flow. Each row shows the
 * title, plus the subtitle when it is not blank, and the title's bottom margin changes with it. A
 * click emits the item at the holder's current position.
 */
package app.search2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.ui.home.CardTextBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import search.presentation.TabResultPresentationModel

class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable. The adapter never changes it itself, so whoever changes it must notify
     * the adapter.
     */
    val items: ArrayList<TabResultPresentationModel> = arrayListOf()
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and only the latest click is kept; a
     * collector that starts later still receives that last click.
     */
    val clickEvents: MutableSharedFlow<TabResultPresentationModel> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast: onCreateViewHolder only ever creates ItemViewHolder.
        holder as ItemViewHolder
        val item = items[position]

        with(holder.binding) {
            titleText.text = item.title

            item.subtitle.apply {
                // Without a subtitle the title takes the bottom spacing itself
                if (isBlank()) {
                    valueText.makeGone()
                    titleText.setMargins(bottom = titleText.resources.getDimensionPixelSize(R.dimen.dp12))
                } else {
                    // Reset for recycled views that last showed a row without a subtitle.
                    titleText.setMargins(bottom = 0)
                    valueText.makeVisible()
                    valueText.text = item.subtitle
                }
            }

            root.setOnClickListener {
                // Read at click time, not at bind time, because the row may have moved since it
                // was bound. NO_POSITION means the holder is being removed, and the click is
                // ignored.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) clickEvents.tryEmit(items[current])
            }
        }
    }
}
