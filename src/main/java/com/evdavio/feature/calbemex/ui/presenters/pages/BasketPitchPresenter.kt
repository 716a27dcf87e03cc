/*
 * Holds section state for a pitch page on top of the scoreboard comment presenter: section names,
 * current index, count and a paused flag.
 */
package com.evdavio.feature.calbemex.ui.presenters.pages

import com.evdavio.core.bus.Bus
import inplay.eventinfo.presenter.ScoreboardCommentPresenter

class BasketPitchPresenter(bus: Bus) : ScoreboardCommentPresenter(bus) {
    lateinit var sectionNames: Array<String?>

    var currentSection: Int = 0
    var sectionCount: Int = 0
    var isPaused: Boolean = false

    companion object
}
