/*
 * Binds one horse result row: text fields, a form line with a bold leading label, the rating, the
 * silk image, formatted odds, a two-part subtitle and a selectable card. Tapping the card flips
 * the holder item's selected flag and posts a sticky CalrinexResultSelectMessage, and tapping the
 * info area posts CalrinexResultsInfoMessage. While attached to a window the holder is registered
 * on the bus, so OutcomeIdSet events can resync the flag and the card background.
 */
package calrinex.filter.rows

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.binding6.ResultHorseBinding
import viewholder.BaseViewHolder
import app.renderable2.CalrinexResultHorseRow
import span.DrawableSpan
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import com.evdavio.feature.mibetra.domain.MibeTra
import messages.OutcomeIdSet

class CalrinexResultHorseHolder(view: View,
                                 val bus: Bus,
                                 val imageLoader: ImageLoader) : BaseViewHolder<CalrinexResultHorseRow>(view) {

    val binding = ResultHorseBinding.bind(view)

    override fun onBindView(calrinexResultHorseFoundedRow: CalrinexResultHorseRow) {
        val renderable = calrinexResultHorseFoundedRow

        binding.name.text = renderable.name
        binding.jockey.text = renderable.jockey
        binding.weight.text = renderable.weight
        binding.trainer.text = renderable.trainer
        binding.owner.text = renderable.owner
        binding.sire.text = renderable.sire
        binding.dam.text = renderable.dam
        binding.age.text = renderable.age

        val spannableMiddle = SpannableStringBuilder()
        // The formatted string must be at least eight characters long, because the span below
        // covers characters 0 to 8.
        spannableMiddle.append(context.getString(2132083608, renderable.details))
        val typefaceBold = ResourcesCompat.getFont(context, R.font.borna_bold)
        // getFont can return null; the form text is then shown without the bold span.
        if (typefaceBold != null) {
            // Only the leading label gets the bold typeface
            spannableMiddle
                .setSpan(DrawableSpan(typefaceBold), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.form.setText(spannableMiddle, TextView.BufferType.SPANNABLE)
        binding.rating.rating = renderable.rating
        imageLoader.loadSvgImage(binding.calrinexResultSilk, renderable.silkUrl)

        val odds = MibeTra.formatDisplayValue(renderable.odds.decimalValue, renderable.odds.displayValue)
        binding.odds.text = odds

        // Needs a non-null calrinex meta with at least two titles; otherwise this throws.
        binding.subtitle.text = context.getString(
            2132083588,
            renderable.meta.calrinex!!.titles[0],
            renderable.meta.calrinex!!.titles[1]
        )

        // The background follows the renderable's selected flag at bind time. Later changes come
        // only from onEvent.
        binding.selectCard.setBackgroundResource(if (renderable.selected) R.drawable.mobile_light_card_selected
        else R.drawable.mobile_light_card_not_selected)

        binding.selectCard.setOnClickListener {
            // The flag is flipped before posting, so the message carries the new selection state.
            // The background is not redrawn here.
            item.selected = !item.selected
            bus.postSticky(CalrinexResultSelectMessage(item.meta.id, item.selected))
        }

        binding.infoLayout.setOnClickListener {
            bus.postSticky(CalrinexResultsMessage.CalrinexResultsInfoMessage(item.selected))
        }
    }

    //region bus

    @Subscribe(sticky = true)
    fun onEvent(event: OutcomeIdSet) {
        // Acts only when set membership disagrees with the flag. For example, if selected is false
        // and the id is in the set, the flag becomes true and the card is redrawn; a matching
        // state does nothing.
        if (item.selected != event.outcomeIds.contains(item.meta.id)) {
            item.selected = event.outcomeIds.contains(item.meta.id)
            binding.selectCard.setBackgroundResource(if (item.selected) R.drawable.mobile_light_card_selected
            else R.drawable.mobile_light_card_not_selected)
        }
    }

    //endregion bus

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // Registering on attach and unregistering on detach means only holders currently on screen
        // receive OutcomeIdSet events.
        bus.register(this)
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        bus.unregister(this)
    }
}
