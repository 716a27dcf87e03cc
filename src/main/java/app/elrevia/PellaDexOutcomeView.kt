/*
 * Builds a bet builder card: an odds button above a list of leg rows for one outcome. The init
 * block inflates and binds the layout, sets the button's text and click handler, and fills the
 * legs list. While the view is attached it listens on the bus, so each OutcomeIdSet toggles the
 * button's selected state.
 */
package app.elrevia

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.core.bus.Bus
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegItemFactory
import com.evdavio.feature.mibetra.domain.MibeTra
import app.binding6.CardButtonDividerBinding
import org.greenrobot.eventbus.Subscribe
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import messages.OutcomeIdSet

/**
 * Odds button plus a list of bet builder legs for one outcome. A tap posts a sticky
 * PellaDexOutcomeMessage, and the selected state follows OutcomeIdSet events.
 */
class PellaDexOutcomeView(
    context: Context,
    private val bus: Bus,
    private val outcome: OutcomeBaseModel,
    private val fragmentId: Long,
    private val breadcrumbs: String?,
) : FrameLayout(context) {

    /**
     * Assigned exactly once, in the run block of init.
     */
    private val binding: CardButtonDividerBinding

    private var selected = false
    private val disabled = false
    private val oddValue: String
        get() = MibeTra.formatDisplayValue(outcome.price.decimalValue, outcome.price.displayValue)

    init {
        // Inflated with attachToRoot false and added explicitly, so the receiver of run is the
        // inflated root that bind needs.
        LayoutInflater.from(context).inflate(R.layout.view_card_button_divider, this, false)
            .also {
                addView(it)
            }
            .run {
                binding = CardButtonDividerBinding.bind(this)
            }

        binding.oddsButton.run {
            isSelected = selected
            // The odds text is set once here and not refreshed afterwards.
            setText(oddValue)
            setOnClickListener {
                if (disabled) return@setOnClickListener
                // A sticky post keeps this message on the bus for subscribers that register later.
                bus.postSticky(PellaDexOutcomeMessage(fragmentId, outcome, breadcrumbs))
            }
        }

        binding.outcomeLegsList.also { rvBinding ->
            val adapter = LegsTimelineAdapter()

            rvBinding.rootView.layoutManager = LinearLayoutManager(rvBinding.rootView.context)
            rvBinding.rootView.setHasFixedSize(false)
            rvBinding.rootView.adapter = adapter

            val items = OutcomeLegItemFactory.createLegItems(outcome.legDescriptions)

            // An empty legs list is hidden, so it takes no space in the card.
            if (items.isEmpty()) {
                rvBinding.rootView.makeGone()
            } else {
                rvBinding.rootView.makeVisible()
                // submitList is given a new List built from items.
                adapter.submitList(items.toList())
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bus.register(this)
    }

    override fun onDetachedFromWindow() {
        bus.unregister(this)
        super.onDetachedFromWindow()
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OutcomeIdSet) {
        val newSelected = event.outcomeIds.contains(outcome.id)
        // Only a change in membership touches the button, so repeated identical sets cost nothing.
        if (selected != newSelected) {
            selected = newSelected
            binding.oddsButton.isSelected = newSelected
        }
    }
}
