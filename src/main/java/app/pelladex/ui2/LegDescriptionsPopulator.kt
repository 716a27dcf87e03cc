/*
 * Rebuilds a LinearLayout as a vertical list of leg description texts, with a one-pixel grey
 * separator between neighbours. Each call makes one pair of layout parameter objects, and every
 * text and every separator it adds shares them, so the grid_4 top and bottom margins apply to each
 * divider. Calling it again replaces the earlier content.
 */
package app.pelladex.ui2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorResolver

object LegDescriptionsPopulator {
    @JvmStatic
    fun populateLegDescriptions(legDescriptions: List<String>, parentView: LinearLayout, context: Context) {
        val textLayoutParams = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val separatorLayoutParams = LinearLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            1
        ).apply {
            // getDimension yields pixels as a Float, which toInt truncates.
            val marginTop = context.resources.getDimension(R.dimen.grid_4).toInt()
            val marginBottom = context.resources.getDimension(R.dimen.grid_4).toInt()
            setMargins(
                0,
                marginTop,
                0,
                marginBottom
            )
        }

        parentView.removeAllViews()

        // For three descriptions this adds text, separator, text, separator, text: five views in
        // all. An empty list leaves the parent empty.
        for ((index, description) in legDescriptions.withIndex()) {
            val descriptionText = TextView(context).apply {
                this.text = description
                this.setTextColor(
                    ColorResolver.getColor(context, R.color.onSurface)
                )
            }

            parentView.addView(descriptionText, textLayoutParams)

            // no need to add divider after the last one
            if (index < legDescriptions.size - 1) {
                val separator = View(context).apply {
                    setBackgroundColor(ColorResolver.getColor(context, R.color.solid_grey))
                }

                parentView.addView(
                    separator,
                    separatorLayoutParams
                )
            }
        }
    }
}
