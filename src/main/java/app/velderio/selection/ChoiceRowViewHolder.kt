/*
 * Binds a ChoiceRow to two radio-style buttons, home and firstRadio, and checks the one that
 * matches the row's selected option. A click on home goes through ClickDispatcher action 0, and a
 * click on firstRadio goes through MultiClickListener with code 1. selectOption then bolds the
 * checked button and puts the other back in the regular font. It stores the option on the row and
 * reports the holder position, the row index and the option ordinal back through the row.
 */
package app.velderio.selection

import android.graphics.Typeface
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import app.pelladex.rows.ChoiceRow
import app.binding6.RadioGroupBinding
import app.listeners2.MultiClickListener
import app.recycler.Renderable

internal class ChoiceRowViewHolder(view: View) : app.recycler.BaseViewHolder(view) {
  val binding: RadioGroupBinding = RadioGroupBinding.bind(view)
  /**
   * Each holder loads both fonts once; getFont may return null, so both fields are nullable.
   */
  val regularTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_regular)
  val boldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_bold)

  override fun onBindView(renderable: Renderable) {
    val choiceRow = renderable as ChoiceRow

    binding.home.text = choiceRow.firstLabel
    binding.firstRadio.apply {
      text = choiceRow.secondLabel
    }

    choiceRow.changeSelection(choiceRow.selectedOption)

    val position = choiceRow.selectedOption

    when (position) {

      ChoiceRow.ChoiceOption.HOME -> {
        binding.home.isChecked = true
        binding.firstRadio.isChecked = false
      }

      ChoiceRow.ChoiceOption.AWAY -> {
        binding.home.isChecked = false
        binding.firstRadio.isChecked = true
      }
    }

    binding.home.setOnClickListener(
      ClickDispatcher(0, this, choiceRow)
    )

    binding.firstRadio.setOnClickListener(
      MultiClickListener(1, this, choiceRow)
    )
  }

  fun selectOption(button: CompoundButton, isChecked: Boolean, option: ChoiceRow.ChoiceOption, row: ChoiceRow) {
    // This also runs when a button is unchecked, so a deselected button falls back to the regular
    // font.
    button.typeface = if (isChecked) boldTypeface else regularTypeface

    // Only on selection update index and make a callback
    if (isChecked) {
      val otherButton = if (button === binding.home) binding.firstRadio else binding.home
      otherButton.typeface = regularTypeface
      row.changeSelection(option)

      row.onOptionSelected(
        layoutPosition,
        row.rowIndex,
        row.selectedOption.ordinal // Impl detail
      )
    }
  }
}
