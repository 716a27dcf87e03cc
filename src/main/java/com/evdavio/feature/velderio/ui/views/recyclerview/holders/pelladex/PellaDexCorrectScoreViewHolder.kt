/*
 * Binds a row with a title and two spinners that together pick one pair of selections, each
 * spinner listing "-" followed by its selection titles. A previously stored pair in row.score is
 * restored into both spinners, and its titles are copied into the holder's fields. Each spinner
 * then gets a listener built from this holder and the row. checkSelectionChanged compares the
 * holder's titles with row.score and calls row.selectedAction only for a changed pair that is
 * either complete or fully cleared.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex

import android.view.View
import android.widget.ArrayAdapter
import com.evdavio.feature.velderio.R
import app.binding6.SpinnerRowBinding
import viewholder.BaseViewHolder
import app.pelladex.rows.PellaDexEventRow
import app.velderio.selection.CorrectScoreFirstSelectionListener
import app.velderio.selection.CorrectScoreSecondSelectionListener

class PellaDexCorrectScoreViewHolder(view: View) : BaseViewHolder<PellaDexEventRow>(view) {
    /**
     * Public and mutable so code outside onBindView can update them; onBindView sets them only
     * when it restores a complete stored pair.
     */
    var firstSelectionTitle: String = ""
    var secondSelectionTitle: String = ""

    private val binding = SpinnerRowBinding.bind(view)

    override fun onBindView(row: PellaDexEventRow) {
        binding.title.text = row.eventTitle

        with(row.selections) {
            // The "-" entry is placed before all selection titles in both spinners.
            binding.firstSpinner.adapter = ArrayAdapter(
                context,
                R.layout.item_spinner_text,
                listOf("-") + this.first.map { selection -> selection.title }
            )
            binding.secondSpinner.adapter = ArrayAdapter(
                context,
                R.layout.item_spinner_text,
                listOf("-") + this.second.map { selection -> selection.title }
            )

            // restore a previously chosen score
            with(row.score) {
                // An id of -1 marks a part with no choice, and restoring happens only when both
                // parts were chosen.
                if (this.first.id != -1L && this.second.id != -1L) {
                    // The +1 skips the "-" entry at spinner position 0: a stored selection at list
                    // index 1 shows at position 2. If indexOf finds nothing it returns -1, which
                    // gives position 0, the "-" entry.
                    binding.firstSpinner.setSelection(
                        row.selections.first.indexOf(this.first) + 1
                    )
                    firstSelectionTitle = this.first.title

                    binding.secondSpinner.setSelection(
                        row.selections.second.indexOf(this.second) + 1
                    )
                    secondSelectionTitle = this.second.title
                }
            }

            // Both listeners get the holder and the row, so they can reach the stored titles and
            // the score that checkSelectionChanged compares.
            binding.firstSpinner.onItemSelectedListener = CorrectScoreFirstSelectionListener(
                holder = this@PellaDexCorrectScoreViewHolder,
                row = row
            )
            binding.secondSpinner.onItemSelectedListener = CorrectScoreSecondSelectionListener(
                holder = this@PellaDexCorrectScoreViewHolder,
                row = row
            )
        }
    }

    companion object {

        /**
         * Example: holder titles "1" and "0" with score titles "2" and "" differ, but only one
         * part is empty, so nothing is called; with score titles "2" and "0" the action fires
         * once.
         */
        fun checkSelectionChanged(
            holder: PellaDexCorrectScoreViewHolder,
            row: PellaDexEventRow
        ) {
            if (!(holder.firstSelectionTitle == row.score.first.title && holder.secondSelectionTitle == row.score.second.title)) {

                // only notify once both parts of the score are chosen, or both are cleared
                if (row.score.first.title.isNotEmpty() && row.score.second.title.isNotEmpty() ||
                    row.score.first.title.isEmpty() && row.score.second.title.isEmpty()
                ) {
                    row.selectedAction()
                }
            }
        }
    }
}
