package app.renderable2

import app.recycler.Renderable

/**
 * The form block of the calrinex filters: trainer in form, jockey in form, beaten favourite last
 * time, won last race and run recently, each selected (from the filters) and enabled (from the
 * latest match count). The row's toggles read them as options 1 to 5 in that order.
 */
class BetSelectionItem : Renderable {
    var trainerInFormEnabled = false
    var jockeyInFormEnabled = false
    var beatenFavoriteLastTimeEnabled = false
    var hasWonLastRaceEnabled = false
    var hasRunRecentlyEnabled = false

    var trainerInFormSelected = false
    var jockeyInFormSelected = false
    var beatenFavoriteLastTimeSelected = false
    var hasWonLastRaceSelected = false
    var hasRunRecentlySelected = false

    /** Last toggle state a click listener stored on the item. */
    var selected = false

    var option1Selected by ::trainerInFormSelected
    var option2Selected by ::jockeyInFormSelected
    var option3Selected by ::beatenFavoriteLastTimeSelected
    var option4Selected by ::hasWonLastRaceSelected
    var option5Selected by ::hasRunRecentlySelected

    val option1Enabled get() = trainerInFormEnabled
    val option2Enabled get() = jockeyInFormEnabled
    val option3Enabled get() = beatenFavoriteLastTimeEnabled
    val option4Enabled get() = hasWonLastRaceEnabled
    val option5Enabled get() = hasRunRecentlyEnabled

    override val renderableId: Int
        get() = 2131624064
}
