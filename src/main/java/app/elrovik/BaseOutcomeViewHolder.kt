/*
 * Binds a PellaDexOutcomeRow into an outcome row. It picks the container background and bottom
 * margin from the locked, selected and last-row flags, and fills the market labels for locked
 * rows. It then shows either a single title or a timeline of legs, strikes through the former
 * price, and adds an ImageOutcomeView when a market result and a price exist. Subclasses supply
 * only the two locked-state backgrounds. The legs adapter is attached once in init and reused on
 * every bind, while outcomeContainer is emptied at the start of each bind because the holder is
 * recycled.
 */
package app.elrovik

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pelladex.rows2.PellaDexOutcomeRow
import app.elrevia.LegsTimelineAdapter
import app.betting.createJalvedorOutcome
import app.livedata.extensions.lazyFindView
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateMargins
import app.livedata.extensions.updateVisibility
import app.recycler.Renderable
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItemFactory
import com.evdavio.feature.mibetra.domain.MibeTra
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper
import outcome.ui.ImageOutcomeView
import viewholder.BaseViewHolder

abstract class BaseOutcomeViewHolder(
    val rootView: View,
    val bus: Bus,
) : BaseViewHolder<Renderable>(rootView) {

    private val container by lazyFindView<ViewGroup>(R.id.bet_builder_outcome_row_container)

    private val jalveDorTitleView by lazyFindView<TextView>(R.id.historyCurrency)
    private val legsList by lazyFindView<RecyclerView>(R.id.legs_list)

    private val primaryLabel by lazyFindView<TextView>(R.id.historyType)
    private val wasPriceLabel by lazyFindView<TextView>(R.id.historyDateTime)
    private val separator by lazyFindView<View>(R.id.separator)
    private val secondaryLabel by lazyFindView<TextView>(R.id.historySelection)
    private val outcomeContainer by lazyFindView<ViewGroup>(R.id.outcome_container)

    val rowHelper: FirstLastElementRowHelper = FirstLastElementRowHelper(context)
    /**
     * Pixel size of size_8, truncated to Int. It is the bottom margin for locked selected rows
     * that are not last and for selected last rows.
     */
    private val edgeSpacing = context.resources.getDimension(R.dimen.size_8).toInt()
    /**
     * One shared params instance for every ImageOutcomeView this holder adds: full width, a fixed
     * height from a dimension resource, and weight 1.
     */
    val outcomeLayoutParams =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(2131166484),
        ).apply {
            weight = 1f
        }

    val legsAdapter = LegsTimelineAdapter()

    /**
     * The layout manager and adapter are set once per holder, so later binds only submit new
     * lists. Fixed size is off because the list height follows the number of legs.
     */
    init {
        legsList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = legsAdapter
        }
    }

    /**
     * The start background is used for locked unselected rows and the full background for locked
     * selected rows.
     */
    protected abstract fun getStartRowBackground(): Int
    protected abstract fun getFullRowBackground(): Int

    override fun onBindView(item: Renderable) {
        val r = item as PellaDexOutcomeRow
        // Without this, each rebind of a recycled holder would append another outcome view next to
        // the old one.
        outcomeContainer.removeAllViews()

        // Last rows drop horizontal margins; every row then takes its background by state.
        if (r.lastElement) {
            container.updateMargins(left = 0, right = 0)
        }
        val verticalMargin = edgeSpacing
        // Branch order matters: locked is tested before selected-and-last, so a locked selected
        // last row gets the full background with bottom margin 0, not the last-item background. An
        // unlocked unselected row falls to the default background.
        when {
            r.locked && r.selected -> {
                container.setBackgroundResource(getFullRowBackground())
                if (r.lastElement) {
                    container.setMargins(bottom = 0)
                } else {
                    container.setMargins(bottom = verticalMargin)
                }
            }

            r.locked -> {
                container.setBackgroundResource(getStartRowBackground())
                container.setMargins(bottom = 0)
            }

            r.selected && r.lastElement -> {
                container.setBackgroundResource(R.drawable.velderio_bet_builder_outcome_last_item_selected_background)
                container.setMargins(bottom = verticalMargin)
            }

            else -> {
                container.setBackgroundResource(R.drawable.velderio_bet_builder_outcome_default_item_selected_background)
                container.setMargins(bottom = 0)
            }
        }

        rowHelper.applyPadding(container, r)

        separator.updateVisibility(!r.selected, false)
        // Missing names are replaced by two string resources and written back to the row, so later
        // binds of the same row find them already set.
        if (r.marketNames.isNullOrEmpty()) {
            r.marketNames = listOf(
                context.getString(R.string.columnHistoryButton),
                context.getString(R.string.websocket_handler_statusLogout),
            )
        }
        val marketNames = r.marketNames.orEmpty()
        if (r.locked) {
            // The index checks keep a one-element list from throwing; the secondary label is then
            // empty.
            primaryLabel.text = if (marketNames.size > 0) marketNames[0] else ""
            primaryLabel.visibility = if (r.firstElement || r.outcome.formattedWasPrice.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            secondaryLabel.text = if (marketNames.size > 1) marketNames[1] else ""
            secondaryLabel.makeVisible()
        } else {
            primaryLabel.text = ""
            primaryLabel.makeGone()

            secondaryLabel.text = ""
            secondaryLabel.makeGone()
        }

        val jalveDorTitle = r.outcome.jalveDorTitle
        val outcomeLegs = r.outcome.legDescriptions.orEmpty()
        val legsCount = outcomeLegs.size

        // With zero or one leg the title is shown. A null title falls back to the first leg, and
        // with no legs the text is set to null.
        if (legsCount <= 1) {
            jalveDorTitleView.text = jalveDorTitle ?: outcomeLegs.firstOrNull()
            jalveDorTitleView.makeVisible()
            legsList.makeGone()
        } else {
            // Several legs become timeline items, and toList hands the adapter its own list
            // instance.
            legsList.run {
                val items = OutcomeLegItemFactory.createLegItems(outcomeLegs)
                if (items.isNotEmpty()) {
                    makeVisible()
                    legsAdapter.submitList(items.toList())
                } else {
                    makeGone()
                }
            }

            jalveDorTitleView.makeGone()
            legsList.makeVisible()
        }

        wasPriceLabel.text = MibeTra.formatOddsText(r.outcome.formattedWasPrice)
        // OR-ing the flag keeps the other paint flags and makes repeated binds harmless.
        wasPriceLabel.paintFlags = wasPriceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        wasPriceLabel.visibility = if (r.firstElement || r.outcome.formattedWasPrice.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The outcome view is added only when both marketResult and outcome.price are non-null.
        // Two of its flags come from marketResult.status equalling 2 and from price.isHidden.
        r.marketResult?.let { marketResult ->
            r.outcome.price?.let { price ->
                outcomeContainer.addView(
                    ImageOutcomeView(
                        context,
                        bus,
                        createJalvedorOutcome(
                            sportDesc = r.sportDescription.orEmpty(),
                            eventDesc = r.eventDescription.orEmpty(),
                            market = marketResult,
                            outcome = r.outcome,
                        ),
                        marketResult.status == 2,
                        price.isHidden,
                        0,
                        r.eventId,
                        r.searchable,
                    ),
                    outcomeLayoutParams,
                )
            }
        }
    }
}
