/*
 * Mirror of the first-selection listener: it writes the pick into the second element of the score
 * pair and leaves the first untouched. It then has the holder re-check the pair and shows the
 * second title.
 */
package app.velderio.selection

import android.view.View
import android.widget.AdapterView
import app.pelladex.rows.PellaDexEventRow
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexCorrectScoreViewHolder

class CorrectScoreSecondSelectionListener(
    private val holder: PellaDexCorrectScoreViewHolder,
    private val row: PellaDexEventRow
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 clears the pick to an empty model. Position n maps to selections.second[n -
        // 1], so position 1 picks index 0.
        if (position == 0) {
            row.score = Pair(row.score.first, SelectionDomainModel())
        } else {
            if (row.score.second.id != row.selections.second[position - 1].id) {
                row.score = Pair(row.score.first, row.selections.second[position - 1])
            }
        }

        PellaDexCorrectScoreViewHolder.checkSelectionChanged(holder, row)

        holder.secondSelectionTitle = row.score.second.title
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
}
