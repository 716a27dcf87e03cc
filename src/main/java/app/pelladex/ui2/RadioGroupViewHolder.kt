/*
 * Renders day tabs as radio buttons inside a RadioGroup, one per entry of the row's ordered day
 * list. A bind clears and rebuilds the group, labels each day with its first space turned into the
 * middot string, checks the selected day and gives each button a
 * CalrinexFilterDispatchClickListener. The row's dayChangeInProgress flag is set at the end of a
 * bind, and while it stays set, later binds of that row leave the existing buttons alone.
 */
package app.pelladex.ui2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import app.livedata.extensions.findView
import app.recycler.Renderable
import calrinex.filter.rows.CalrinexFilterDispatchClickListener
import renderables.DayTabsRenderable
import app.recycler.BaseViewHolder

class RadioGroupViewHolder(view: View) : BaseViewHolder(view) {
    private val radioGroup by findView<RadioGroup>(R.id.radioGroup)

    override fun onBindView(row: Renderable) {
        row as DayTabsRenderable

        // Returning here keeps the buttons, their checked state and their listeners from the
        // previous bind.
        if (row.dayChangeInProgress) return

        radioGroup.removeAllViews()

        val orderedDays = row.availableDaysInOrder
        val size = orderedDays.size
        for ((index, day) in orderedDays.withIndex()) {
            val iButton = LayoutInflater.from(context).inflate(
                R.layout.sg_radio_button,
                radioGroup,
                false
            ) as AppCompatRadioButton

            val layoutParams = iButton.layoutParams
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams

            // Only the outer buttons change: the first loses its start margin and the last loses
            // its end margin, while their other margins are written back unchanged. With a single
            // day, index 0 matches the first branch, so that button keeps its end margin.
            when (index) {
                0 -> {
                    if (marginLayoutParams != null) {
                        val marginTop = marginLayoutParams.topMargin
                        val marginEnd = marginLayoutParams.marginEnd
                        val marginBottom = marginLayoutParams.bottomMargin

                        marginLayoutParams.marginStart = 0
                        marginLayoutParams.topMargin = marginTop
                        marginLayoutParams.marginEnd = marginEnd
                        marginLayoutParams.bottomMargin = marginBottom
                    }
                }

                size - 1 -> {
                    if (marginLayoutParams != null) {
                        val marginStart = marginLayoutParams.marginStart
                        val marginTop = marginLayoutParams.topMargin
                        val marginBottom = marginLayoutParams.bottomMargin

                        marginLayoutParams.marginStart = marginStart
                        marginLayoutParams.topMargin = marginTop
                        marginLayoutParams.marginEnd = 0
                        marginLayoutParams.bottomMargin = marginBottom
                    }
                }
            }

            if (index == 0 || (index == size - 1))
                iButton.layoutParams = marginLayoutParams

            // The id is the button's position, and the tag holds the unchanged day string.
            iButton.id = index
            iButton.tag = day

            val midDot = context.getString(R.string.middot)
            val fontSize = context.resources.getDimensionPixelSize(R.dimen.font_small)
            // For "Mon 12" the label becomes Mon, then the middot string, then 12, and the span
            // below sets "Mon" to font_small. A day without a space is used as it is.
            val dayLabel = day.indexOf(" ")
                .let { spaceIndex ->
                    if (spaceIndex < 0) day else day.replaceRange(
                        spaceIndex, spaceIndex + 1, midDot
                    )
                }

            val dailyInfoText = SpannableStringBuilder(dayLabel)
            dailyInfoText.indexOf(midDot).takeIf { it != -1 }?.let {
                dailyInfoText.setSpan(
                    AbsoluteSizeSpan(fontSize), 0, it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            iButton.text = dailyInfoText

            val isDateSelected = day == row.selectedDay
            iButton.isChecked = isDateSelected

            iButton.setOnClickListener(
                CalrinexFilterDispatchClickListener(
                    2,
                    row,
                    iButton,
                )
            )

            radioGroup.addView(iButton)

            // When no day is selected yet, the first tab is checked by default.
            if (index == 0 && row.selectedDay.isEmpty())
                iButton.isChecked = true
        }

        row.dayChangeInProgress = true
    }
}
