/*
 * Row pairing an image URL, an outcome and a timestamp; only selected can change after
 * construction.
 */
package app.belvevel

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel

class ImageOutcomeRow(
    val imgUrl: String,
    val outcome: OutcomeBaseModel,
    val timestamp: Long
) : Renderable {
    override val renderableId = R.layout.itemview_widget_bet_builder2_image_outcome

    var selected = false
}
