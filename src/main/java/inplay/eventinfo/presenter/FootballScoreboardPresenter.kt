/*
 * Tracks football scoreboard state for a pitch comment view. updateEventInfo and bus scoreboard
 * updates set the period description, and each update also stores the latest penalty shootout
 * data. An update whose period is PENS clears the comment shown in the view.
 */
package inplay.eventinfo.presenter

import com.evdavio.apiclient.data.models.inplay.scoreboard.FootballModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.FootballPenaltyShootOutModel
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import scoreboard.model.ScoreboardHolder
import app.model.event.EventInfoDto
import pitch.PitchCommentView

class FootballScoreboardPresenter(bus: Bus) : ScoreboardCommentPresenter(bus) {

    var penaltyShootout: FootballPenaltyShootOutModel? = null
    var penaltyShootoutStarted = false
    /**
     * Set by updateEventInfo or onEvent; reading it before either one has run throws.
     */
    lateinit var periodDescription: String

    override fun updateEventInfo(eventInfoDto: EventInfoDto) {
        this.eventInfo = eventInfoDto
        periodDescription = eventInfoDto.periodDesc
    }

    @Subscribe
    fun onEvent(message: ScoreboardHolder) {
        val footballScoreboard = message.scoreboardModel as FootballModel
        periodDescription = footballScoreboard.periodDescription
        val scoreA = footballScoreboard.scoreOpponentA
        val scoreB = footballScoreboard.scoreOpponentB
        penaltyShootout = footballScoreboard.penaltyShootout

        // Only the exact string PENS triggers the clear, and it fires on every such update, not
        // just the first one.
        if (footballScoreboard.periodDescription == "PENS") {
            (view as PitchCommentView?)?.clearComment()
        }
    }

}
