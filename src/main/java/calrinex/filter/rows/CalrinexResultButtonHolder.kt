/*
 * Shows a button card for an empty-state renderable. Binding ignores the renderable and only sets
 * a click listener that posts the sticky CalrinexResultsSelectMessage on the bus.
 */
package calrinex.filter.rows

import android.view.View
import app.binding6.CardButtonBinding
import app.renderable2.EmptyStateRenderable
import com.evdavio.commons.presentation.views.recyclerview.holders.EmptyRenderViewHolder
import com.evdavio.core.bus.Bus

class CalrinexResultButtonHolder(view: View, val bus: Bus) : EmptyRenderViewHolder<EmptyStateRenderable>(view) {

    val binding = CardButtonBinding.bind(view)

    override fun onBindView(r: EmptyStateRenderable) {

        binding.button.setOnClickListener {
            bus.postSticky(CalrinexResultsMessage.CalrinexResultsSelectMessage)
        }
    }
}
