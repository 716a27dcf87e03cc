/*
 * An outcome view that inflates outcome_view_plain and shows only the odds text, with no
 * background, above an underline painted with colorBackground. setUp fixes the order as inflate,
 * then bind views, then apply state, because applyOutcomeState writes to itemUnderline, which
 * bindViews assigns.
 */
package app.velderio.widgets

import android.content.Context
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.core.bus.Bus
import app.elrevia.BaseOutcomeView
import colors.ColorResolver

class PlainOutcomeHolder(
    fragmentId: Long,
    context: Context,
    bus: Bus,
    imageLoader: ImageLoader,
    fatherPositionInList: Int,
    outcome: OutcomeBaseModel,
    type: String,
    sportId: Long
) : BaseOutcomeView(fragmentId, context, bus, imageLoader, fatherPositionInList, outcome, type, sportId) {

    override fun setUp() {
        inflateLayout(R.layout.outcome_view_plain)
        bindViews()
        applyOutcomeState()
    }

    override fun applyOutcomeState() {
        super.applyOutcomeState()
        itemUnderline.background = ColorResolver.getDrawable(context, R.color.colorBackground)
    }

    override fun bindViews() {
        outcomeFrameLayout = findViewById(R.id.outcome)
        itemUnderline = findViewById(R.id.item_underline)
        odds = findViewById(R.id.odds)
        odds.background = null
        odds.text = oddValue
    }

    /**
     * The style is applied only to the odds text.
     */
    override fun setTextStyle(textStyle: Int) {
        setOddTextStyle(textStyle)
    }
}
