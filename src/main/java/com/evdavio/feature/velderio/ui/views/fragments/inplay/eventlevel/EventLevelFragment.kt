package com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel

import app.inplay.di.EventLevelInjector
import app.di15.ComponentRegistry
import com.evdavio.feature.velderio.ui.views.custom.inplay.eventlevel.EventLevelHeader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.banner.state.BannerModel
import app.listing.view.BaseListFragment
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.request.StreamStateType
import app.storage2.KeyValueStore
import com.evdavio.commons.presentation.views.recyclerview.factories.CommonRowFactory
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.ITimelineModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ExternalScoreboardConfigurationModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.feature.calbemex.ui.views.dialogs.CommentsFullListDialogFragment
import com.evdavio.feature.velderio.R
import com.evdavio.feature.velderio.domain.data.models.SortingModel
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import eventlevel.ui.EventLevelView
import app.fentadex.PlayerConnection
import casino.dao.ResultDispatchLambda
import app.rows2.MainRowFactory
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import playerstate.PlayerState
import streaming.listeners.ScreenHost
import inplay.EventLevelDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import viewmodel.ViewModelFactory

/**
 * The event page (match page): a scoreboard on top, the event's markets below. The sport pages
 * (football, tennis, basketball, darts) inflate their own scoreboard into scoreboardContainer and
 * bind its views; this class holds what they share. EventLevelComponent.injectEventLevel hands in
 * the bus, the presenter, the local storage and the view-model factory.
 */
open class EventLevelFragment : BaseListFragment(), EventLevelView, ScreenHost {

    lateinit var presenter: EventLevelPresenter

    @JvmField
    var localStorage: KeyValueStore? = null

    @JvmField
    var tracker: ViewModelFactory? = null

    val viewModelFactory: ViewModelFactory?
        get() = tracker

    /** Ties this page's bus messages (stake and coupon header messages) to this instance. */
    val hashSeed: Int
        get() = hashCode()

    var oppAId: Long = 0L
    var oppBId: Long = 0L

    lateinit var inflater: LayoutInflater

    var scoreboardContainer: RelativeLayout? = null
    var scoreboardGroup: Group? = null
    var upcomingEventsGroup: Group? = null
    var competitionTextView: TextView? = null
    var clockView: TextView? = null
    var periodDescriptionView: TextView? = null
    var startTimeView: TextView? = null
    var oppADescContainer: View? = null
    var oppBDescContainer: View? = null
    var oppADescTextView: TextView? = null
    var oppBDescTextView: TextView? = null
    lateinit var oppAScoreTextView: TextView
    lateinit var oppBScoreTextView: TextView
    var oppAActiveIndicator: View? = null
    var oppBActiveIndicator: View? = null
    var streamInfoTextViewContainer: View? = null
    /** The filter header above the list; its selected filter titles the filter dialog. */
    lateinit var eventHeader: EventLevelHeader
    /** Shown while the stream player is not running (see isToolTipHidden). */
    var toolTipContainer: View? = null

    private var sorting = SortingModel()

    /** The page's stream player (PlayerService), bound while the page is started; StreamStartTask starts it. Its states show or hide the tooltip. */
    val player = PlayerConnection().also { it.serviceListener = ResultDispatchLambda(this, 1) }
    var videoPlaceholder: ViewGroup? = null

    fun eventLevelPresenter(): EventLevelPresenter = presenter

    override fun initPresenter() {
        ComponentRegistry.getComponent(EventLevelInjector::class.java).injectEventLevel(this)
        presenter.setView(this)
    }

    override fun requestDataFromServer() {
        presenter.startLoading()
    }

    /** The event's rows (coupon headers, outcomes, separators) by the factory that serves their layouts. */
    override fun createRowFactory(): CommonRowFactory = MainRowFactory(bus, ImageLoader.Default.newInstance(this))

    /** The content page's rows (the in-play overview's event and market holders) are laid out by a grid: one row a line. */
    override fun setupRecyclerView(view: View) {
        super.setupRecyclerView(view)
        recyclerView.layoutManager = GridLayoutManager(activity, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.inflater = inflater
        val root = inflater.inflate(R.layout.fragment_event_level, container, false)
        bindViews(root)
        eventHeader = root.findViewById(R.id.eventHeader)
        toolTipContainer = root.findViewById(R.id.toolTipContainer)
        videoPlaceholder = root.findViewById(R.id.video_view)
        scoreboardContainer = root.findViewById(R.id.scoreboardContainer)
        scoreboardContainer?.let {
            inflateConstraintLayout(inflater, it)
            bindViews(it)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            presenter.setEvent(
                args.getLong(ARG_EVENT_ID),
                args.getString(ARG_SPORT_ID).orEmpty(),
                args.getString(ARG_URI).orEmpty(),
                args.getString(ARG_EVENT_NAME).orEmpty()
            )
        }
        requestDataFromServer()
    }

    // The presenter takes the page's bus messages (coupon headers, comments requests...) while the page is started.
    override fun onStart() {
        super.onStart()
        bus.register(presenter)
        player.bind(this)
    }

    override fun onStop() {
        super.onStop()
        bus.unregister(presenter)
        player.unbind()
    }

    // The placeholder shows while the player is being bound or is fixed in the page.
    override fun setInfoListener(listener: PlayerState) {
        videoPlaceholder?.visibility = if (listener.ordinal in 2..4) View.VISIBLE else View.GONE
    }

    override fun getContainerView(): ViewGroup? = videoPlaceholder

    override fun dismiss() {}

    override fun showLoading2() {}

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /** Reloads the page, as MainActivity does for the open pages when the app comes back. */
    fun refresh() {
        requestDataFromServer()
    }

    // ---- scoreboard: the sport pages override these ----

    /** Inflates the sport's scoreboard layout; the plain page has none. */
    open fun inflateConstraintLayout(inflater: LayoutInflater, scoreboardView: RelativeLayout) {
    }

    /** Binds the views the page shows the scoreboard in. */
    open fun bindViews(scoreboardView: RelativeLayout) {
        bindHeaderViews(scoreboardView)
        bindTeamViews(scoreboardView)
        bindScoreViews(scoreboardView)
        bindStatusViews(scoreboardView)
    }

    open fun onCommentsUpdated(comments: List<ScoreboardCommentModel>) {
    }

    open fun onTimelineUpdated(model: ITimelineModel?) {
    }

    fun inflateScoreboard(inflater: LayoutInflater, scoreboardView: RelativeLayout, layoutRes: Int) {
        inflater.inflate(layoutRes, scoreboardView, true)
    }

    fun bindHeaderViews(view: View) {
        competitionTextView = view.findViewById(R.id.competitionTextView)
    }

    fun bindTeamViews(view: View) {
        bindOpponentViews(view)
    }

    fun bindStatusViews(view: View) {
        bindClockViews(view)
        bindStartTimeView(view)
    }

    fun bindClockViews(view: View) {
        clockView = view.findViewById(R.id.clockTextView)
        periodDescriptionView = view.findViewById(R.id.periodDescriptionTextView)
    }

    fun bindOpponentViews(view: View) {
        oppADescContainer = view.findViewById(R.id.oppADescContainer)
        oppBDescContainer = view.findViewById(R.id.oppBDescContainer)
        oppADescTextView = view.findViewById(R.id.oppADescTextView)
        oppBDescTextView = view.findViewById(R.id.oppBDescTextView)
        oppAActiveIndicator = view.findViewById(R.id.oppAActiveIndicator)
        oppBActiveIndicator = view.findViewById(R.id.oppBActiveIndicator)
    }

    fun bindScoreViews(view: View) {
        oppAScoreTextView = view.findViewById(R.id.oppAScoreTextView)
        oppBScoreTextView = view.findViewById(R.id.oppBScoreTextView)
    }

    fun bindStartTimeView(view: View) {
        startTimeView = view.findViewById(R.id.startTimeTextView)
    }

    /** Pages whose scoreboard has no score views (bindScoreViews not called) show no score. */
    fun setScores(scoreA: String?, scoreB: String?) {
        if (!hasScoreViews()) return
        oppAScoreTextView.text = scoreA
        oppBScoreTextView.text = scoreB
        showViews(oppAScoreTextView, oppBScoreTextView)
    }

    private fun hasScoreViews() = ::oppAScoreTextView.isInitialized && ::oppBScoreTextView.isInitialized

    /** The opponent whose id the scoreboard gives as active (serving, throwing) gets the marker. */
    fun updateActivePlayer(scoreboard: ScoreboardBaseModel) {
        if (scoreboard.activePlayer == oppAId) showViews(oppAActiveIndicator) else hideViews(oppAActiveIndicator)
        if (scoreboard.activePlayer == oppBId) showViews(oppBActiveIndicator) else hideViews(oppBActiveIndicator)
    }

    fun applyHighlightTextColor(vararg views: TextView?) = setTextColor(R.color.scoreboard_highlight_text, views)

    fun applyDefaultTextColor(vararg views: TextView?) = setTextColor(R.color.scoreboard_default_text, views)

    /** The header and scores of the set in play. */
    fun markCurrentSetViews(vararg views: TextView?) = applyHighlightTextColor(*views)

    fun markOtherSetViews(vararg views: TextView?) = applyDefaultTextColor(*views)

    private fun setTextColor(colorRes: Int, views: Array<out TextView?>) {
        val color = ContextCompat.getColor(requireContext(), colorRes)
        views.forEach { it?.setTextColor(color) }
    }

    fun showCommentsDialog(sportId: Long, comments: List<ScoreboardCommentModel>) {
        CommentsFullListDialogFragment.newInstance(sportId, oppAId, comments)
            .show(childFragmentManager, CommentsFullListDialogFragment::class.java.simpleName)
    }

    /** Shows the event info (stats, comments, pitch) under the scoreboard. */
    fun showChildFragment(fragment: Fragment?) {
        if (fragment == null) return
        childFragmentManager.beginTransaction().replace(R.id.eventInfoContainer, fragment).commitAllowingStateLoss()
    }

    override fun showHeader(dto: EventLevelDto) {
    }

    /** Competition and the two opponents. */
    open fun showBanner(dto: EventLevelDto) {
        oppAId = dto.oppAId
        oppBId = dto.oppBId
        competitionTextView?.text = dto.compDesc
        oppADescTextView?.text = if (americanFormat) dto.oppBDesc else dto.oppADesc
        oppBDescTextView?.text = if (americanFormat) dto.oppADesc else dto.oppBDesc
        showViews(oppADescContainer, oppBDescContainer)
        dto.scoreboard?.let { updateScoreboard(it) }
        showHeader(dto)
    }

    fun hideContent() {
        hideViews(recyclerView, scoreboardContainer)
    }

    // ---- EventLevelView ----

    override fun clearEvents() {
        updateAdapter(emptyList())
        hideContent()
    }

    override fun applySorting(sort: SortingModel) {
        sorting = sort
    }

    override fun getSorting(): SortingModel = sorting

    override fun refreshList2() = refreshList()

    override fun showRefresh() = showLoading()

    override fun showTitle(title: String?) {
        activity?.runOnUiThread { activity?.title = title }
    }

    override fun showLoading3() = showLoading()

    override fun hideLoading2() = hideLoading()

    override fun showEvents(events: ArrayList<Any>) {
        showViews(recyclerView)
    }

    override fun showNoResults() = showDefaultError()

    override fun showExternalScoreboard(externalScoreboard: ScoreboardBaseModel) {
        showViews(scoreboardContainer, scoreboardGroup)
        updateScoreboard(externalScoreboard)
    }

    override fun hideError() = hideErrorView()

    override fun showError() {
        hideViews(scoreboardGroup)
        if (hasScoreViews()) hideViews(oppAScoreTextView, oppBScoreTextView)
        showDefaultError()
    }

    override fun showBanner(bannerModel: BannerModel) {
    }

    override fun showList(list: ArrayList<Any>) {
        if (list.isEmpty()) hideViews(upcomingEventsGroup) else showViews(upcomingEventsGroup)
    }

    override fun setScoreboardConfig(externalScoreboardConfiguration: ExternalScoreboardConfigurationModel?) {
    }

    override fun showFilter(type: StreamStateType) {
    }

    /** Before the start: the start time. */
    override fun showScoreboard(externalScoreboard: ScoreboardBaseModel) {
        startTimeView.setFormattedTime(getString(R.string.format_starts_at), externalScoreboard.startTimestamp)
        showViews(startTimeView)
    }

    override fun showTeams(home: String, away: String) {
        oppADescTextView?.text = home
        oppBDescTextView?.text = away
    }

    override fun setLive2(live: Boolean) = setLive(live)

    override fun showStatus(status: String?) {
        clockView?.text = status
    }

    override fun hideEventDetails() = hideViews(scoreboardContainer)

    override fun setLive(live: Boolean) {
        if (live) showViews(clockView, periodDescriptionView) else hideViews(clockView)
    }

    override fun showMarkets(title: String, markets: List<Any>) {
        showViews(recyclerView)
    }

    /** Scores and period: the sport pages show their own scoreboard. */
    override fun updateScoreboard(scoreboard: ScoreboardBaseModel) {
        setScores(scoreboard.scoreOpponentA, scoreboard.scoreOpponentB)
        periodDescriptionView?.text = scoreboard.periodDescription
        clockView?.text = scoreboard.clock
    }

    override fun setEventFavourite(eventId: Long, isFavourite: Boolean) {
    }

    override fun showSortingOptions() {
    }

    override fun showEmptyState() = showDefaultError()

    override fun showEventDetails(eventId: Long, title: String, subtitle: String, status: String?, eventStatus: String?) {
        competitionTextView?.text = title
        showStatus(status)
    }

    override fun showMessage(message: String) {
        activity?.runOnUiThread { Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
    }

    override fun showSubtitle(subtitle: String) {
        competitionTextView?.text = subtitle
    }

    override fun dismiss2() {
        activity?.onBackPressed()
    }

    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun resetScroll() = scrollToTop()

    override fun setVisible(visible: Boolean) {
        if (visible) showViews(scoreboardContainer) else hideViews(scoreboardContainer)
    }

    override fun setEnabled2(enabled: Boolean) {
        recyclerView.isEnabled = enabled
    }

    override fun showHeader(header: BannerModel) {
    }

    override fun showProgress() = showLoading()

    override fun showSport(sport: String) {
        if (sport.isNotEmpty()) competitionTextView?.text = sport
    }

    override fun showCompetitionTitle(title: String) {
        competitionTextView?.text = title
        showViews(competitionTextView)
    }

    override fun hideClock() = hideViews(clockView, periodDescriptionView)

    /** Set once the event is shown in American format: the opponents' names then go B first. */
    var americanFormat = false

    override fun enableAmericanFormat() {
        americanFormat = true
    }

    override fun clearNativeScoreboard() {
        scoreboardContainer?.removeAllViews()
    }

    override fun hideScoreboard() = hideViews(scoreboardContainer, scoreboardGroup)

    override fun setupLiveStreamContainer(sportId: Long, inPlay: Boolean) {
        if (inPlay) showViews(streamInfoTextViewContainer) else hideViews(streamInfoTextViewContainer)
    }

    override fun showContent() = showViews(recyclerView, scoreboardContainer)

    // An event that has left in-play is no longer shown as live.
    override fun onEventRemoved() = setLive(false)

    companion object {
        const val ARG_EVENT_ID = "eventId"
        const val ARG_SPORT_ID = "sportId"
        const val ARG_URI = "uri"
        const val ARG_END_TIME = "endTime"
        const val ARG_EVENT_NAME = "eventName"
        const val ARG_NEXT_MARKET_DELAY = "nextMarketDelay"
        const val ARG_TYPE = "type"

        private const val TYPE_LIVE = 0
        private const val TYPE_PRE = 1
        private const val TYPE_ESPORT_UPCOMING = 2

        /*
         * NavigationManager hands on StreamParams' fields under these names, as the rows post them
         * (sport id, sport name, meeting id, event id, event name): eventId carries the sport id,
         * endTime the event id, sportId the event's name and eventName the sport's name.
         */
        fun newLiveEventInstance(eventId: Long, sportId: String?, uri: String, endTime: Long, eventName: String?) =
            newInstance(TYPE_LIVE, endTime, eventId.toString(), uri, endTime, sportId, -1L)

        fun newPreEventInstance(eventId: Long, endTime: Long, eventName: String?, sportId: String?, uri: String, nextMarketDelay: Long) =
            newInstance(TYPE_PRE, endTime, eventId.toString(), uri, endTime, sportId, nextMarketDelay)

        fun newEsportUpcomingEventInstance(eventId: Long, endTime: Long, eventName: String?, sportId: String?, uri: String) =
            newInstance(TYPE_ESPORT_UPCOMING, endTime, eventId.toString(), uri, endTime, sportId, -1L)

        /** The sport decides the page: football, tennis, basketball and darts have their own scoreboard. */
        private fun newInstance(
            type: Int, eventId: Long, sportId: String?, uri: String, endTime: Long, eventName: String?, nextMarketDelay: Long
        ): EventLevelFragment {
            val fragment = when (sportId) {
                ScoreboardBaseModel.FOOTBALL -> EventLevelFootballFragment()
                ScoreboardBaseModel.TENNIS -> EventLevelTennisFragment()
                ScoreboardBaseModel.BASKETBALL -> EventLevelBasketFragment()
                ScoreboardBaseModel.DARTS -> EventLevelDartsFragment()
                else -> EventLevelFragment()
            }
            fragment.arguments = Bundle().apply {
                putInt(ARG_TYPE, type)
                putLong(ARG_EVENT_ID, eventId)
                putString(ARG_SPORT_ID, sportId)
                putString(ARG_URI, uri)
                putLong(ARG_END_TIME, endTime)
                putString(ARG_EVENT_NAME, eventName)
                putLong(ARG_NEXT_MARKET_DELAY, nextMarketDelay)
            }
            return fragment
        }

        fun hideViews(vararg views: View?) = views.forEach { it?.makeGone() }

        fun showViews(vararg views: View?) = views.forEach { it?.makeVisible() }

        /** Writes the timestamp (epoch millis) as the time of day into format, e.g. "Starts at %s". */
        fun setFormattedTime(view: TextView?, format: String, timestamp: Long) {
            view?.text = format.format(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp)))
        }

        @JvmName("setFormattedTimeOn")
        fun TextView?.setFormattedTime(format: String, timestamp: Long) = setFormattedTime(this, format, timestamp)
    }
}
