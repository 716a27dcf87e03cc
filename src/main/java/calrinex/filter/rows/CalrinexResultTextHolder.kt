/*
 * Shows a two-text error row. Binding ignores the ErrorRenderable and only makes the second text
 * post the sticky CalrinexResultsSelectMessage when tapped.
 */
package calrinex.filter.rows

import android.view.View
import app.binding6.TwoTextBinding
import app.renderable2.ErrorRenderable
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyRenderViewHolder
import com.evdavio.core.bus.Bus

class CalrinexResultTextHolder(view: View, val eventBus: Bus) : EmptyRenderViewHolder<ErrorRenderable>(view) {

    val binding = TwoTextBinding.bind(view)

    override fun onBindView(r: ErrorRenderable) {
        binding.secondText.setOnClickListener { eventBus.postSticky(CalrinexResultsMessage.CalrinexResultsSelectMessage) }
    }
}
