package evtavio.push

import app.clicks.StateActionHandler
import javax.inject.Inject

class SoFarScoresController @Inject constructor(val pushSoFarScoresUpdate: SoFarScoresListener) {

    var soFarScoreCallback: StateActionHandler? = null

    /**
     * Registers on the listener, replacing any earlier controller there.
     */
    init {
        pushSoFarScoresUpdate.controller = this
    }
}
