package app.jalvedor.view

import android.view.View
import app.casino.adapter.ClickDispatcher
import app.recycler.Renderable
import obnetro.JalvedorSeparatorRow
import com.evdavio.core.bus.Bus
import databinding.BetslipInfoBinding
import viewholder.BaseViewHolder

/**
 * Binding checks only that the row is a JalvedorSeparatorRow. Tapping the text dispatches code 9
 * through this holder.
 */
class JalvedorInfoViewHolder(val bus: Bus, itemView: View) :
    BaseViewHolder<Renderable>(itemView) {

    private val binding = BetslipInfoBinding.bind(itemView)

    override fun onBindView(item: Renderable) {
        item as JalvedorSeparatorRow

        with(binding) {
            jalvedorInfoText.setOnClickListener(ClickDispatcher(this@JalvedorInfoViewHolder, 9))
        }
    }
}
