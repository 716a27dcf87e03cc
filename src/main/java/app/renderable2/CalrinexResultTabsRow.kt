package app.renderable2

import app.recycler.Renderable

/** The TODAY / TOMORROW tabs above the Calrinex results; the presenter marks the selected day. */
class CalrinexResultTabsRow : Renderable {
    var todaySelected: Boolean = true
    var tomorrowSelected: Boolean = false

    /** The first toggle is TODAY, the second TOMORROW. */
    val firstChecked: Boolean
        get() = todaySelected
    val secondChecked: Boolean
        get() = tomorrowSelected

    override val renderableId: Int
        get() = 2131624077
}
