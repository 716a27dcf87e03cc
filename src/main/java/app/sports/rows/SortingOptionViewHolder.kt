/*
 * Shows a sorting option's label and an up or down arrow for its direction. Title taps and icon
 * taps go to separate listeners, and both receive this holder and the bound row.
 */
package app.sports.rows

import android.view.View
import app.adapters.rows.SortingRow
import app.binding6.IconTextBinding
import viewholder.BaseViewHolder
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.data.models.SortingDimension

class SortingOptionViewHolder(view: View, val bus: Bus) : BaseViewHolder<SortingRow>(view) {

    private val binding: IconTextBinding = IconTextBinding.bind(view)

    override fun onBindView(item: SortingRow) {
        binding.titleView.text =
            context.getText(
                when (item.sortingDimension) {
                    SortingDimension.COMPETITION -> R.string.competition
                    SortingDimension.POPULARITY -> R.string.popularity
                    SortingDimension.TIME -> R.string.time
                }
            )

        val drawableId =
            if (item.ascending) {
                R.drawable.ic_arrow_up_black_24dp
            } else {
                R.drawable.ic_arrow_down_black_24dp
            }
        binding.iconView.setImageResource(drawableId)

        binding.titleView.setOnClickListener(SortingTitleClickListener(this, item))
        binding.iconView.setOnClickListener(SortingIconClickListener(this, item))
    }
}
