/*
 * A renderable row that holds a description string and is drawn with the row_description layout.
 */
package app.overview.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.constants.OverviewMode

class DescriptionRow(
    mode: OverviewMode,
    val description: String,
) : Renderable {
    override val renderableId: Int = R.layout.row_description
}
