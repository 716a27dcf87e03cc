/*
 * Shows a titled, horizontally scrolling list of games inside one outer row. Each holder builds
 * its own adapter chain once: promo renderers on row_promo2 inside an interactor inside a
 * GamesAdapter. It wires that chain into the RecyclerView in init. Binding only swaps the games
 * and title.
 */
package app.casino.rows

import app.recycler.BaseViewHolder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casino.rows3.ComponentRow
import app.casino.rows3.GamesAdapter
import app.interactor.InteractorImpl
import app.recycler.Renderable
import app.recycler.rows.PromoRendererFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import events.BetSlipSelection
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import scroll.LoadMoreScrollListener
import scroll.SelectedItemScrollListener

class NestedListHolder(
    view: View,
    imageLoader: ImageLoader,
    bus: Bus,
    onClickEvent: BetSlipSelection,
    compositeDisposable: CompositeDisposable,
) : BaseViewHolder(view) {

    private val titleView = view.findViewById<TextView>(R.id.component_title)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.component_list)
    /**
     * The list scrolls horizontally and is not reversed.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val adapter = GamesAdapter(
        InteractorImpl(
            PromoRendererFactory(
                R.layout.row_promo2,
                imageLoader,
                bus,
                compositeDisposable,
                onClickEvent
            )
        )
    )

    init {
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // Both scroll listeners get the same adapter that the list shows.
        recyclerView?.addOnScrollListener(LoadMoreScrollListener(adapter))
        recyclerView?.addOnScrollListener(SelectedItemScrollListener(adapter))
    }

    override fun onBindView(item: Renderable) {
        val row = item as ComponentRow
        // An empty games list leaves the adapter's items and the title as they were.
        if (row.games.isNotEmpty()) {
            adapter.setItems(row.games)
            // A null payload or label sets the text to null.
            titleView?.text = row.component.payload?.label
        }
    }
}
