/*
 * Shows an outcome row whose title line is optional. It inherits the final bindViews from
 * BaseOutcomeRow, so its row_item_outcome layout has to provide the same view ids. setUp inflates
 * the layout, binds the views and applies the outcome state. It then shows the title only when the
 * outcome has one and sets the odds text.
 */
package app.elrevia

import android.content.Context
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible

class TitledOutcomeRow constructor(fragmentId: Long,
                                   context: Context,
                                   bus: Bus,
                                   imageLoader: ImageLoader,
                                   fatherPositionInList: Int,
                                   positionInSubList: Int,
                                   outcome: OutcomeBaseModel,
                                   selectionsHandlerKey: String,
                                   sportId: Long,
                                   sourceTag: String?)
    : BaseOutcomeRow(fragmentId, context, bus, imageLoader, fatherPositionInList, positionInSubList, outcome, selectionsHandlerKey, sportId, sourceTag) {


    override fun setUp() {
        inflateLayout(R.layout.row_item_outcome)
        bindViews()

        applyOutcomeState()
        // The title is hidden when the outcome has none
        if (!outcome.title.isNullOrEmpty()) {
            makeVisible(title)
            title.text = outcome.title
        } else {
            makeGone(title)
        }
        // The odds text is set in both branches, so a row without a title still shows its price.
        odds.text = oddValue
    }


}
