package eventlevel.ui

import androidx.fragment.app.FragmentActivity
import app.banner.state.BannerModel
import app.listing.view.ListView2
import app.request.StreamStateType
import com.evdavio.apiclient.data.models.inplay.scoreboard.ExternalScoreboardConfigurationModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.feature.velderio.domain.data.models.SortingModel
import inplay.EventLevelDto
import java.util.ArrayList

/**
 * Contract for the event-level screen. It extends ListView2 with calls for loading, error,
 * scoreboard, sorting and event details.
 */
interface EventLevelView : ListView2 {
    fun clearEvents()
    fun applySorting(sort: SortingModel)
    fun refreshList2()
    fun showRefresh()
    fun showTitle(title: String?)
    fun showLoading3()
    fun hideLoading2()
    fun showEvents(events: ArrayList<Any>)
    fun showNoResults()
    fun showExternalScoreboard(externalScoreboard: ScoreboardBaseModel)
    fun hideError()
    fun showError()
    fun showBanner(bannerModel: BannerModel)
    fun showList(list: ArrayList<Any>)
    /**
     * Accepts null, so callers may pass no scoreboard configuration.
     */
    fun setScoreboardConfig(externalScoreboardConfiguration: ExternalScoreboardConfigurationModel?)
    fun showFilter(type: StreamStateType)
    fun showScoreboard(externalScoreboard: ScoreboardBaseModel)
    fun showTeams(home: String, away: String)
    fun setLive2(live: Boolean)
    fun showStatus(status: String?)
    fun hideEventDetails()
    fun setLive(live: Boolean)
    fun showMarkets(title: String, markets: List<Any>)
    fun updateScoreboard(scoreboard: ScoreboardBaseModel)
    /**
     * The favourite state is set per event id.
     */
    fun setEventFavourite(eventId: Long, isFavourite: Boolean)
    fun showSortingOptions()
    fun getSorting(): SortingModel
    fun showEmptyState()
    /**
     * Only status and eventStatus may be null; the other texts must be given.
     */
    fun showEventDetails(eventId: Long, title: String, subtitle: String, status: String?, eventStatus: String?)
    /**
     * The return value is nullable, so callers must handle having no activity.
     */
    fun getActivity(): FragmentActivity?
    fun showMessage(message: String)
    fun showSubtitle(subtitle: String)
    fun dismiss2()
    fun scrollToTop()
    fun resetScroll()

    fun setVisible(visible: Boolean)
    fun setEnabled2(enabled: Boolean)
    fun showHeader(header: BannerModel)
    fun showProgress()
    fun showSport(sport: String)

    /** The competition and the two opponents over the scoreboard. */
    fun showHeader(header: EventLevelDto)
    fun showCompetitionTitle(title: String)
    fun hideClock()
    /** American format lists the away side (B) before the home side (A). */
    fun enableAmericanFormat()
    /** Empties the container that the sport page's own scoreboard is inflated into. */
    fun clearNativeScoreboard()
    fun hideScoreboard()
    /** The stream info area is shown for an event in play. */
    fun setupLiveStreamContainer(sportId: Long, inPlay: Boolean)
    /** Shows the list and scoreboard again once content has loaded. */
    fun showContent()
    /** The event has left in-play. */
    fun onEventRemoved()
}
