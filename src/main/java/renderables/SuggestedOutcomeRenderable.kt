/*
 * Wraps a SuggestedOutcomeModel with footer text, a Long event time and a count, for
 * row_bus_summary.
 */
package renderables

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomeModel

class SuggestedOutcomeRenderable(
    val outcome: SuggestedOutcomeModel,
    val footerDescription: String,
    val eventTime: Long,
    val count: Int,
) : Renderable {
    override val renderableId: Int = R.layout.row_bus_summary
}
