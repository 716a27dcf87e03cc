/*
 * Renders one suggested-bet row from a SuggestedOutcomeRenderable and keeps its price highlight in
 * step with OutcomeIdSet events from the bus. onBindView fills the texts, the stripe and the click
 * listeners, and onEvent recolours the price by checking whether the bound outcome's id is in the
 * event's set. The holder is registered with the bus only while its view is attached. RecyclerView
 * binds before it attaches, so onEvent always finds a bound item to cast.
 */
package app.pelladex.ui2

import android.view.Gravity
import android.view.View
import app.livedata.extensions.updateVisibility
import app.format.formatOrEmpty
import app.format.WeekdayDayMonthFormat
import app.clicklisteners.SportClickListener
import app.currency2.ActionClickListener
import app.databinding.SuggestedBetBinding
import org.greenrobot.eventbus.Subscribe
import renderables.SuggestedOutcomeRenderable
import app.recycler.Renderable
import colors.ColorResolver
import app.recycler.BaseViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mibetra.domain.MibeTra
import messages.OutcomeIdSet

class SuggestedBetViewHolder(
    view: View,
    val bus: Bus) : BaseViewHolder(view) {

    private val binding = SuggestedBetBinding.bind(view)

    override fun onBindView(row: Renderable) {
        val outcomeRenderable = row as SuggestedOutcomeRenderable
        val suggestedOutcome = outcomeRenderable.outcome
        suggestedOutcome.apply {
            binding.marketText.text = marketDescription
            binding.eventText.text =
                "%s %s".format(
                    eventDescription,
                    formatOrEmpty(WeekdayDayMonthFormat.instance, eventStartTime))

            binding.priceText.text = MibeTra.formatOddsText(price.displayValue)
            // alternate the row background and text alignment
            if (outcomeRenderable.count % 2 == 0) {
                binding.stripeView.background =
                    ColorResolver.getDrawable(context, R.drawable.stripe_light)
                binding.eventText.gravity = Gravity.LEFT
            } else {
                binding.stripeView.background =
                    ColorResolver.getDrawable(context, R.drawable.stripe_dark)
                binding.eventText.gravity = Gravity.RIGHT
            }
            // The edit control is shown only when editUri is non-empty.
            binding.worldcupSuggestedBetEdit.updateVisibility(editUri.isNotEmpty(), false)
            binding.worldcupSuggestedBetEdit.setOnClickListener(ActionClickListener(3, this@SuggestedBetViewHolder, outcomeRenderable))
            binding.priceText.setOnClickListener(SportClickListener(2, this@SuggestedBetViewHolder, outcomeRenderable))

            binding.worldcupSuggestedBetDescription.let {
                LegDescriptionsPopulator.populateLegDescriptions(legDescriptions, it, context)
            }
        }
    }

    /**
     * As a sticky subscription, the last posted OutcomeIdSet can be delivered as soon as
     * registerSticky runs, so a newly attached row shows the current selection without waiting for
     * a new event.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: OutcomeIdSet) {
        val suggestedOutcome = (item as SuggestedOutcomeRenderable).outcome
        if (event.outcomeIds.contains(suggestedOutcome.id)) {
            binding.priceText.setBackgroundColor(
                ColorResolver.getColor(context, R.color.priceActive))
        } else {
            binding.priceText.setBackgroundColor(
                ColorResolver.getColor(context, R.color.priceInactive))
        }
    }

    override fun onViewAttachedToWindow() {
        bus.registerSticky(this)
    }

    /**
     * Unregistering on detach keeps off-screen or recycled holders from recolouring their views on
     * bus events.
     */
    override fun onViewDetachedFromWindow() {
        bus.unregister(this)
    }
}
