package app.calrinex.mappers.rows.rows

import app.recycler.Renderable

/**
 * A filter option row bound to a toggle; selectedState follows the toggle when it is clicked.
 */
class OptionsItem(
    override val renderableId: Int,
    var selectedState: Boolean = false,
) : Renderable
