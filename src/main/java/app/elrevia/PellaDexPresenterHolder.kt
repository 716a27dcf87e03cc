package app.elrevia

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.horse.OutcomeRow
import app.interactor.InteractorImpl
import app.recycler.Renderable
import app.rows.BetRowFactory
import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.recyclerview.rows.BaseRendererAdapter
import com.evdavio.components.horizontalScrollable.SnapScrollListener
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.ui.views.custom.BridaTorBetButton
import java.util.ArrayList

/**
 * The horse racing button of a race with "lengthen the odds": the runner's button with, below it, a
 * sideways strip of the longer prices the runner can be backed at (the outcome's ltoOutcomes, up to
 * [ltoPriceRange]). The strip snaps to one price; that price is the selected one.
 */
open class PellaDexPresenterHolder(
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    model: OutcomeWithLtosModel,
    fatherPositionInList: Int,
    positionInSubList: Int,
    hidesIndicator: Boolean,
    type: String,
    sportId: Long,
    isEnhanced: Boolean,
    eventId: Long,
    marketId: Long,
    breadcrumbs: String?
) : BridaTorBetButton(
    fragmentId,
    context,
    bus,
    imageLoader,
    model,
    fatherPositionInList,
    positionInSubList,
    hidesIndicator,
    type,
    sportId,
    isEnhanced,
    eventId,
    marketId,
    breadcrumbs
) {
    /** The highest decimal price shown in the strip; 0 or less shows every price. */
    var ltoPriceRange: Double = 0.0

    private val adapter = BaseRendererAdapter(InteractorImpl(BetRowFactory(bus, imageLoader)))

    @JvmField
    val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = this@PellaDexPresenterHolder.adapter
        itemAnimator = null
    }

    /** The pull-to-refresh around the list, if any: a swipe on the strip must not refresh it. */
    @JvmField
    var refreshLayout: SwipeRefreshLayout? = null

    /** The price rows of the strip, within [ltoPriceRange]. */
    private var rows: ArrayList<OutcomeRow> = ArrayList()

    init {
        addView(recyclerView)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = onAttached()
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }

    /** Finds the pull-to-refresh around the button and snaps the strip to its middle. */
    private fun onAttached() {
        var parent = parent
        while (parent != null && parent !is SwipeRefreshLayout) parent = parent.parent
        refreshLayout = parent as SwipeRefreshLayout?
        val snap = SnapScrollListener(width / 2)
        snap.callback = ScrollListener(this, rows)
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(snap)
    }

    /** Keeps the prices of the outcome that are within [ltoPriceRange], in the outcome's order. */
    fun updateLtoPriceRange() {
        val ltoOutcomes = (outcome as OutcomeWithLtosModel).ltoOutcomes.orEmpty()
        rows = ltoOutcomes
            .filter { ltoPriceRange <= 0.0 || it.price.decimalValue <= ltoPriceRange }
            .mapTo(ArrayList()) { OutcomeRow().apply { outcome = it } }
    }

    /** Shows the strip (hidden when there is no price) with the outcome's selected price centred. */
    fun setPresentationModel() {
        val selected = (outcome as OutcomeWithLtosModel).ltoPositionSelected
        recyclerView.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        selectItem(rows, selected)
        updateItems(ArrayList<Any>(rows))
        if (selected in rows.indices) recyclerView.scrollToPosition(selected)
    }

    /** Marks the row at [position] as the selected price and keeps the position on the outcome. */
    fun selectItem(items: ArrayList<*>, position: Int) {
        items.forEachIndexed { index, row -> (row as? OutcomeRow)?.selected = index == position }
        (outcome as OutcomeWithLtosModel).ltoPositionSelected = position
        refreshLayout?.isEnabled = true
        adapter.notifyDataSetChanged()
    }

    fun updateItems(items: ArrayList<Any>) {
        adapter.updateItems(items.filterIsInstance<Renderable>())
    }
}
