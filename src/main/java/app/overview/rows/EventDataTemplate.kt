/*
 * Holds what one overview event row renders: ids and names for the sport, meeting, event,
 * competition and two opponents, plus market details, display flags and an optional scoreboard. At
 * construction the init block copies the scoreboard into a typed tennis or darts field when it is
 * one of those types, and createdAt records the build time. Equality covers only the constructor
 * properties, so the typed fields and the timestamp never make two templates differ.
 */
package app.overview.rows

import com.evdavio.apiclient.data.models.inplay.scoreboard.DartsModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.TennisModel

data class EventDataTemplate(
    val sportId: Long,
    val sportDescription: String?,
    val meetingId: Long,
    val eventId: Long,
    val eventDescription: String?,
    val marketDescription: String,
    val oppAId: Long,
    val oppADesc: String?,
    val oppBId: Long,
    val oppBDesc: String?,
    val time: Long,
    var scoreboardModel: ScoreboardBaseModel?,
    var couponName: String?,
    var subtitle: String?,
    val isLive: Boolean,
    val isWidget: Boolean,
    val badges: List<String>?,
    val showLiveOnTitle: Boolean,
    val hideMoreMarketsButton: Boolean,
    val showPellaDexLink: Boolean,
    val streamUri: String?,
    val isVirtualEsport: Boolean,
    val competitionDescription: String?,
    val competitionId: Long,
    val isFirstEvent: Boolean,
    val isLastEvent: Boolean,
    val marketsCount: Int,
    val isMultimarket: Boolean,
    val isEmptyOutcomes: Boolean,
    val eventHeaders: List<String>?,
    val marketStatus: Int?
) {
    /**
     * Set only by init. Reassigning scoreboardModel later leaves these pointing at the original
     * scoreboard, or still null.
     */
    var tennisModel: TennisModel? = null
    var dartsModel: DartsModel? = null
    /**
     * Milliseconds since the epoch when the object was built. It is a var, so callers can
     * overwrite it.
     */
    var createdAt = System.currentTimeMillis()

    init {
        // A null scoreboard, or one that is neither a TennisModel nor a DartsModel, leaves both
        // typed fields null. For example, a TennisModel sets tennisModel and leaves dartsModel
        // null.
        scoreboardModel?.let {
            when (it) {
                is TennisModel -> tennisModel = it
                is DartsModel -> dartsModel = it
            }
        }
    }

    /**
     * Checks all 31 constructor properties in declaration order and skips tennisModel, dartsModel
     * and createdAt. scoreboardModel, couponName and subtitle are vars, so changing one after
     * construction changes the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDataTemplate) return false

        if (sportId != other.sportId) return false
        if (sportDescription != other.sportDescription) return false
        if (meetingId != other.meetingId) return false
        if (eventId != other.eventId) return false
        if (eventDescription != other.eventDescription) return false
        if (marketDescription != other.marketDescription) return false
        if (oppAId != other.oppAId) return false
        if (oppADesc != other.oppADesc) return false
        if (oppBId != other.oppBId) return false
        if (oppBDesc != other.oppBDesc) return false
        if (time != other.time) return false
        if (scoreboardModel != other.scoreboardModel) return false
        if (couponName != other.couponName) return false
        if (subtitle != other.subtitle) return false
        if (isLive != other.isLive) return false
        if (isWidget != other.isWidget) return false
        if (badges != other.badges) return false
        if (showLiveOnTitle != other.showLiveOnTitle) return false
        if (hideMoreMarketsButton != other.hideMoreMarketsButton) return false
        if (showPellaDexLink != other.showPellaDexLink) return false
        if (streamUri != other.streamUri) return false
        if (isVirtualEsport != other.isVirtualEsport) return false
        if (competitionDescription != other.competitionDescription) return false
        if (competitionId != other.competitionId) return false
        if (isFirstEvent != other.isFirstEvent) return false
        if (isLastEvent != other.isLastEvent) return false
        if (marketsCount != other.marketsCount) return false
        if (isMultimarket != other.isMultimarket) return false
        if (isEmptyOutcomes != other.isEmptyOutcomes) return false
        if (eventHeaders != other.eventHeaders) return false
        if (marketStatus != other.marketStatus) return false

        return true
    }
}
