/*
 * Binds a leg row by colouring and animating its divider from the error and completed flags and
 * styling the ranges in selectionIndexes within the label text. It also shows the trash icon for
 * selected rows and attaches click listeners for the icon and the whole row. For completed rows,
 * PellaDexFadeListener fades the divider out after the fade-in and clears completed, so a later
 * bind doesn't animate again.
 */
package app.velderio.selection

import android.animation.ObjectAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.pelladex.rows.PellaDexLegRow
import app.binding6.RelativeItemBinding
import app.cashier.ui.ClickHandler
import app.cashier.ui.SalaryClickListener
import colors.ColorResolver
import app.livedata.extensions.updateVisibility
import app.recycler.BaseViewHolder
import app.recycler.Renderable
import span.DrawableSpan

class PellaDexRowViewHolder(itemView: View) : BaseViewHolder(itemView) {
    val binding = RelativeItemBinding.bind(itemView)

    override fun onBindView(renderable: Renderable) {
        renderable as PellaDexLegRow
        // Error takes precedence over completion when both flags are set.
        binding.dividerView.setBackgroundResource(when {
            renderable.erroneousAlert -> R.color.selection_animated_divider
            renderable.completed -> R.color.selection_animated_divider_success
            else -> R.color.selection_divider
        })
        // Alpha goes to 1 over 500 ms. Only completed rows get the fade-out listener, so error rows
        // keep the divider visible.
        if (renderable.erroneousAlert || renderable.completed) {
            // With a single target value, the animator starts from the divider's current alpha.
            ObjectAnimator.ofFloat(binding.dividerView, "alpha", 1f).apply {
                duration = 500
                if (renderable.completed) {
                    addListener(PellaDexFadeListener(this@PellaDexRowViewHolder, renderable))
                }
                start()
            }
        }
        SpannableStringBuilder(renderable.text).apply {
            renderable.selectionIndexes.forEach {
                // Each pair in selectionIndexes is a start and an exclusive end, and both must be
                // non-null or the !! throws. For example, (0, 3) styles the first three
                // characters. Out-of-range indexes make setSpan throw.
                setSpan(ForegroundColorSpan(ColorResolver.getColor(context, R.color.textColorPrimary)), it.first!!, it.second!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // When the icon font can't be loaded, the range keeps only the colour span.
                ResourcesCompat.getFont(context, R.font.icomoon)?.let { typeface ->
                    setSpan(DrawableSpan(typeface), it.first!!, it.second!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }.also {
            binding.labelText.text = it
        }
        binding.pelladexTrashIcon.let {
            // The trash icon's visibility follows isSelected on every bind.
            it.updateVisibility(renderable.isSelected, true)
            it.setOnClickListener(ClickHandler(1, this, renderable))
        }

        // The row listener is replaced on each bind so it refers to the current row.
        binding.root.setOnClickListener(SalaryClickListener(1, renderable, this))
    }
}
