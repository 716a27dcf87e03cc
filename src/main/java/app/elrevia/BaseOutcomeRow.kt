/*
 * Builds a plain outcome row. setUp inflates the row layout, binds the title, odds and underline
 * views through the final bindViews, applies the outcome state and then fills in the title and
 * odds text. Subclasses that override setUp still use this same bindViews, so any layout they
 * inflate must contain these view ids.
 */
package app.elrevia

import android.content.Context
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus

open class BaseOutcomeRow(fragmentId: Long,
                          context: Context,
                          bus: Bus,
                          imageLoader: ImageLoader,
                          fatherPositionInList: Int,
                          positionInSubList: Int,
                          outcome: OutcomeBaseModel,
                          type: String,
                          sportId: Long,
                          sourceTag: String?)
    : BaseOutcomeView(fragmentId, context, bus, imageLoader, fatherPositionInList, positionInSubList, outcome, type, sportId, sourceTag) {

    /**
     * Final, so every subclass fills these four inherited fields from the same ids.
     */
    final override fun bindViews() {
        outcomeFrameLayout = findViewById(R.id.outcome_frame_layout)
        title = findViewById(R.id.outcome_title)
        odds = findViewById(R.id.outcome_odds)
        itemUnderline = findViewById(R.id.item_underline)
    }

    override fun setUp() {
        // Inflating comes first because the findViewById calls in bindViews look up views of this
        // layout.
        inflateLayout(R.layout.row_item_outcome_d)
        bindViews()
        applyOutcomeState()

        title.text = outcome.title
        odds.text = oddValue
    }

}
