/*
 * Holds the list screen shared by the fixtures and leaderboard fragments. A single mutable
 * renderables list backs the recycler view, and the presenter-facing methods edit it in place and
 * send the matching adapter notification. showDetails installs a fresh list and adapter;
 * showRecommendations, showItems, updateQuantity and updatePrice then work on positions in that
 * list. Subclasses supply readArguments, which is called at the start of onViewCreated, and
 * attachView, which the retry button on the error page also uses.
 */
package com.evdavio.feature.betbuilderfixtures.ui.views.fragments

import telronor.adapter.BaseOptionsAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.apiclient.data.models.common.PriceModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderfixtures.ui.R
import com.evdavio.feature.betbuilderfixtures.ui.databinding.WorldcupFragmentBinding
import renderables.SuggestedOutcomeRenderable as WorldcupSuggestedBetRow
import app.cashier.view.CashierView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.interactor.InteractorImpl
import org.koin.android.ext.android.inject
import renderers.RendererFactory
import app.recycler.Renderable

abstract class LeaderboardBaseFragment : BindingFragment<WorldcupFragmentBinding>(WorldcupFragmentBinding::inflate), CashierView {

    var renderables: ArrayList<Renderable> = arrayListOf()
    val bus by inject<Bus>()

    abstract fun readArguments()

    /** Starts (or, after an error, restarts) loading the screen's content. */
    abstract fun attachView()

    override fun showRecommendations(position: Int, newRenderables: List<Renderable>) {
        // A position equal to the size appends. For example, with 3 items position 3 adds at the
        // end, while position 5 is ignored.
        if (position <= renderables.size) {
            renderables.addAll(position, newRenderables)
            binding.recyclerView.adapter?.notifyItemRangeInserted(position, newRenderables.size)
        }
    }

    // Replaces everything from position onwards with the new items.
    override fun showItems(newItems: ArrayList<Renderable>, position: Int) {
        // Each pass removes at the same index, so the tail shrinks. With 5 items and position 2,
        // three removals leave items 0 and 1, and the new items are appended after them.
        for (index in position until renderables.size) {
            renderables.removeAt(position)
        }
        renderables.addAll(newItems)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showDetails(newRenderables: ArrayList<Renderable>) {
        // Copies the incoming list and builds a new adapter, so any earlier items are discarded.
        renderables = newRenderables.toMutableList() as ArrayList<Renderable>
        binding.recyclerView.adapter = BaseOptionsAdapter(renderables, InteractorImpl(RendererFactory(bus, ImageLoader.newInstance(this))))
    }

    override fun showError(errorDescription: String) {
        val errorPage = view?.findViewById<ScrollView>(R.id.retrySnackErrorPage)
        errorPage?.let {
            makeVisible(it)
        }
        view?.findViewById<TextView>(R.id.snackError)?.text = errorDescription

        // Retry hides the error page and restarts loading through the subclass's attachView.
        view?.findViewById<ImageView>(R.id.buttonRetry)?.setOnClickListener {
            errorPage?.let { page -> makeGone(page) }
            attachView()
        }
    }

    override fun showLoading() {
        binding?.swipeRefresh?.isRefreshing = true
    }

    /** Nothing to show: the list is emptied. */
    override fun showEmpty() {
        renderables.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Content arrived: an error page left from an earlier attempt is hidden. */
    override fun showContent() {
        view?.findViewById<ScrollView>(R.id.retrySnackErrorPage)?.let { makeGone(it) }
    }

    override fun hideLoading() {
        binding?.swipeRefresh?.isRefreshing = false
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(DEFAULT_POSITION)
    }

    override fun updatePrice(id: Long, price: PriceModel) {
        // Finds the first suggested-outcome row whose outcome id matches. The result is -1 when
        // there is none, and the check below skips that case.
        val index = renderables.withIndex().firstOrNull {
            it.value is WorldcupSuggestedBetRow && (it.value as WorldcupSuggestedBetRow).outcome.id == id
        }?.index ?: -1

        // The price is changed on the existing row object, and only that row is redrawn.
        if (index >= DEFAULT_POSITION) {
            (renderables[index] as WorldcupSuggestedBetRow).outcome.price = price
            binding.recyclerView.adapter?.notifyItemChanged(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        // The layout manager is set only while the fragment has an activity.
        activity?.applicationContext?.let { context ->
            val linearLayout = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            with(binding.recyclerView) {
                layoutManager = linearLayout
                isFocusable = false
                setHasFixedSize(true)
            }
        }
        // Pull-to-refresh is turned off, so the spinner changes only through showLoading and
        // hideLoading.
        binding.swipeRefresh.isEnabled = false
    }

    override fun onStop() {
        super.onStop()
        // When the screen stops, any dialog left under this tag is dismissed.
        val fragment =
            fragmentManager?.findFragmentByTag("SHOW_ERROR_DIALOG") as? DefaultNotificationDialog
        fragment?.dismiss()
    }

    override fun updateQuantity(position: Int, count: Int) {
        // Removes count items starting at position, and the remaining items shift up. Position
        // plus count must not exceed the list size; for example, position 1 and count 2 on 5 items
        // removes the old items 1 and 2.
        for (index in position until position + count) {
            renderables.removeAt(position)
        }
        binding.recyclerView.adapter?.notifyItemRangeRemoved(position, count)
    }

    companion object {
        /**
         * Serves both as the top scroll position and as the lowest valid index in updatePrice.
         */
        const val DEFAULT_POSITION = 0
    }
}
