/*
 * A row model with no data, identified only by the casino title layout.
 */
package app.casino.rows2

import app.recycler.Renderable
import com.evdavio.commons.presentation.views.recyclerview.rows.OneInRow

class TitleRow : Renderable, OneInRow {

    override val renderableId: Int get() = R.layout.row_casino_title

}
