/*
 * List item with a list of dates and a mutable selectedIndex, bound to row_odds.
 */
package renderables

import app.cashier.ui2.DispatchFunction1
import app.recycler.Renderable

class DateSelectorRenderable(
    val dateList: ArrayList<String>, var selectedIndex: Int,
    val dateSelected: DispatchFunction1,
) : Renderable {
    override val renderableId: Int = R.layout.row_odds
}
