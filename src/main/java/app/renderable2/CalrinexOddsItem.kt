package app.renderable2

import app.recycler.Renderable

/**
 * The odds block of the calrinex filters: short, medium and long odds, each selected (from the
 * filters) and enabled (from the latest match count). The row reads the selected flags as checked.
 */
class CalrinexOddsItem : Renderable {
    var shortOddsEnabled = false
    var mediumOddsEnabled = false
    var longOddsEnabled = false

    var shortOddsSelected = false
    var mediumOddsSelected = false
    var longOddsSelected = false

    var shortOddsChecked by ::shortOddsSelected
    var mediumOddsChecked by ::mediumOddsSelected
    var longOddsChecked by ::longOddsSelected
    var shortOdds by ::shortOddsSelected

    override val renderableId: Int
        get() = 2131624065
}
