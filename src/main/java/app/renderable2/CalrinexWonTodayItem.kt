package app.renderable2

import app.recycler.Renderable

/**
 * The won-today block of the calrinex filters: five star ratings, improving horses, won over
 * course and won over distance, each with a selected flag (from the filters) and an enabled flag
 * (from the latest match count). The row's toggles read them as options 1 to 8: stars 1 and 2 are
 * options 1 and 2, stars 3 to 5 options 4 to 6, improving horses option 3, course 7, distance 8.
 */
class CalrinexWonTodayItem : Renderable {
    var star1Enabled = false
    var star2Enabled = false
    var star3Enabled = false
    var star4Enabled = false
    var star5Enabled = false
    var hasWonOverCourseEnabled = false
    var hasWonOverDistanceEnabled = false
    var improvingHorsesEnabled = false

    var star1Selected = false
    var star2Selected = false
    var star3Selected = false
    var star4Selected = false
    var star5Selected = false
    var hasWonOverCourseSelected = false
    var hasWonOverDistanceSelected = false
    var improvingHorsesSelected = false

    /** Last state of the fourth toggle as a click listener stored it. */
    @JvmField var checked = false

    var option1Checked by ::star1Selected
    var option2Checked by ::star2Selected
    var option3Checked by ::improvingHorsesSelected
    var option4Checked by ::star3Selected
    var option5Checked by ::star4Selected
    var option6Checked by ::star5Selected
    var option7Checked by ::hasWonOverCourseSelected
    var option8Checked by ::hasWonOverDistanceSelected

    val option1Enabled get() = star1Enabled
    val option2Enabled get() = star2Enabled
    val option3Enabled get() = improvingHorsesEnabled
    val option4Enabled get() = star3Enabled
    val option5Enabled get() = star4Enabled
    val option6Enabled get() = star5Enabled
    val option7Enabled get() = hasWonOverCourseEnabled
    val option8Enabled get() = hasWonOverDistanceEnabled

    override val renderableId: Int
        get() = 2131624068
}
