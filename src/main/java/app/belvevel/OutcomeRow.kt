package app.belvevel

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import app.recycler.Renderable

/**
 * One outcome of a widget, shown as an outcome button; outcome may be null (a placeholder is shown).
 */
class OutcomeRow(
    val outcome: OutcomeBaseModel?,
    val sportId: Long,
    val inJalvedor: Boolean,
    val compact: Boolean,
) : Renderable {
    override val renderableId = R.layout.layout_2131624979
}
