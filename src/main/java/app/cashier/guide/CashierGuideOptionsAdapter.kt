/*
 * Shows cashier payment solutions as icon-and-text rows, styles the selected row differently, and
 * reports taps to the handler passed in. ListAdapter compares each new list with
 * SolutionDiffCallback: rows match by model id, and their contents match by model equality plus
 * the selection flag. Each view holder inflates IconTextBinding and reads a boolean resource once;
 * that flag decides whether the row's logo is shown and loaded.
 */
package app.cashier.guide

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cashier.model.CashierSolution as CashierGuidePaymentSolutionModel
import app.cashier.options.GuideSolutionOption
import app.ui.layouts.IconTextBinding
import colors.ColorResolver
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.feature.cashier.ui.views.dialogs.CashierGuideOptionsDialog

class CashierGuideOptionsAdapter(
    private val onSolutionSelected: CashierGuideOptionsDialog.SolutionSelectedHandler,
) : ListAdapter<GuideSolutionOption, CashierGuideOptionsAdapter.SolutionViewHolder>(
    CashierGuideOptionsAdapter.SolutionDiffCallback()
) {

    /**
     * Binds only the option's model and selection flag; the adapter's handler reaches the holder
     * at creation instead.
     */
    override fun onBindViewHolder(holder: SolutionViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(model, isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolutionViewHolder {
        return SolutionViewHolder(
            binding = IconTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSolutionSelected = onSolutionSelected,
        )
    }

    class SolutionViewHolder(
        private val binding: IconTextBinding,
        val onSolutionSelected: CashierGuideOptionsDialog.SolutionSelectedHandler,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One loader per holder, created from the row's context and reused on every rebind.
         */
        private val imageLoader = ImageLoader.newInstance(itemView.context)
        private val useLargeIcon = itemView.resources.getBoolean(R.bool.cashier_guide_option_large_icon_enabled)

        fun bind(option: CashierGuidePaymentSolutionModel, isSelected: Boolean) {
            with(binding) {
                imageView.run {
                    // With large icons disabled the image stays hidden and no logo is requested;
                    // otherwise each bind reloads the logo.
                    isVisible = useLargeIcon
                    if (useLargeIcon) {
                        imageLoader.loadWithoutAnimation(this, option.logoUrl)
                    }
                }

                textView.run {
                    text = option.displayText
                    // text appearance style, typeface style and text colour resource
                    val (textAppearance, typefaceStyle, textColor) = if (isSelected) {
                        Triple(2132148593, Typeface.BOLD, 2131107555)
                    } else {
                        Triple(2132149539, Typeface.NORMAL, 2131107553)
                    }
                    setTextAppearance(textAppearance)
                    // The appearance set just above can bring its own typeface, so the bold or
                    // normal weight goes on top of it afterwards.
                    typeface = Typeface.create(typeface, typefaceStyle)
                    setTextColor(ColorResolver.getColor(context, textColor))
                }

                // The listener is set again on every bind, so a recycled row reports the option it
                // now shows.
                itemView.setOnClickListener { onSolutionSelected(option) }
            }
        }
    }

    class SolutionDiffCallback : DiffUtil.ItemCallback<GuideSolutionOption>() {

        override fun areItemsTheSame(oldItem: GuideSolutionOption, newItem: GuideSolutionOption): Boolean {
            // Matching by id alone lets a change in selection update the existing row instead of
            // removing it and inserting a new one.
            return oldItem.model.id == newItem.model.id
        }

        override fun areContentsTheSame(oldItem: GuideSolutionOption, newItem: GuideSolutionOption): Boolean {
            // The selection flag is compared too, so flipping selection rebinds the row even when
            // the model is unchanged.
            return (oldItem.model == newItem.model) && (oldItem.isSelected == newItem.isSelected)
        }
    }
}
