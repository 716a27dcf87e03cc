/*
 * Binds a header row that always shows the bet_builder_new_leg_header string. The row is only cast
 * to SeparatorRenderable, and that cast throws for other types.
 */
package app.pelladex.ui2

import android.view.View
import app.recycler.Renderable
import databinding.LegHeaderBinding
import renderables.SeparatorRenderable
import app.recycler.BaseViewHolder

class LegHeaderViewHolder(view: View) : BaseViewHolder(view) {
    private val binding = LegHeaderBinding.bind(view)

    override fun onBindView(row: Renderable) {
        row as SeparatorRenderable

        binding.headerText.setText(context.getString(R.string.bet_builder_new_leg_header))
    }
}
