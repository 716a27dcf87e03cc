/*
 * Keeps a set of race filters, asks a match-count query how many results they would give, and
 * rebuilds the filter list from the answer. Flag messages from the event bus change the filters in
 * onEvent, which calls clearItems to schedule a count request on a Timer at least requestDelayMs
 * after the previous one. ResultMatchCountCallback stores the response, takes the next delay from
 * it and calls buildItems. buildItems enables each button whose count is above zero and marks it
 * selected from the current filters. attachView must run first so the bus delivers messages, while
 * loadItems detaches, unregisters and cancels pending work.
 */
package com.evdavio.feature.velderio.ui.presenters.calrinex

import app.flags.BoolFlagHolder
import flags.Star1FlagHolder
import flags.Star2FlagHolder
import flags.Star3FlagHolder
import flags.Star4FlagHolder
import flags.Star5FlagHolder
import flags.HasWonOverCourseFlagHolder
import flags.HasWonOverDistanceFlagHolder
import flags.ImprovingHorsesFlagHolder
import flags.ShortOddsFlagHolder
import flags.MediumOddsFlagHolder
import flags.LongOddsFlagHolder
import flags.TrainerInFormFlagHolder
import flags.JockeyInFormFlagHolder
import flags.BeatenFavoriteLastTimeFlagHolder
import flags.HasWonLastRaceFlagHolder
import flags.HasRunRecentlyFlagHolder

import app.renderable2.BetSelectionItem
import app.renderable2.CalrinexOddsItem
import app.renderable2.CalrinexWonTodayItem
import app.renderable2.DividerRenderable
import app.renderable2.EventRenderable
import app.renderable2.LoadingRenderable

import app.rows6.ColorRowItem

import app.core.factory.Logger2 as AppLogger

import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.ResultMatchCountModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.core.listmvp.fragment.BaseListMvpFragment

import org.greenrobot.eventbus.Subscribe

import app.webview.FragmentView as BetfinderFilterView

import calrinex.query.CalrinexMatchCountQuery
import calrinex.query.CalrinexMatchCountQuery.MatchCountParams

import callback.ApiObserver

import listmvp.BaseListPresenter

import app.recycler.Renderable
import presentation.ItemListView

import java.util.Timer
import java.util.TimerTask

class CalriNexFiltersPresenter(private val apiService: CalrinexMatchCountQuery?, private val eventBus: Bus) : BaseListPresenter<Renderable>() {

    var sportFilter: String? = null
    var titleFilter: String? = null

    var resultUri: String? = null

    /**
     * Wall-clock time of the last request launched by the timer task, 0 until the first one. It is
     * written on the Timer's thread.
     */
    var lastRequestTime: Long = 0
    var requestTimer: Timer? = null
    /**
     * Last successful count response. While it is null, buildItems leaves every enabled flag at
     * the item's default.
     */
    private var resultMatchCount: ResultMatchCountModel? = null

    var selectedSortIndex = -1
    var selectedCompetitionId = -1L
    var selectedEventIds: LongArray = LongArray(0)

    /**
     * Filter state that onEvent edits and that every count request sends.
     */
    var filters = FiltersModel()

    var requestDelayMs = 2000 // delay request to not ask too often (ms)

    /**
     * Tears down rather than loads: it detaches the view, stops bus delivery, and cancels both the
     * running query and any scheduled one.
     */
    override fun loadItems() {
        detach()

        eventBus.unregister(this)
        apiService?.cancel()
        requestTimer?.cancel()
    }

    /**
     * Cancels the query in flight and any pending timer, then schedules one new request. Several
     * filter changes made within the waiting window therefore end in a single request carrying the
     * latest filters.
     */
    override fun clearItems() {
        apiService?.cancel()
        view?.showLoading()
        if (requestTimer != null) {
            requestTimer?.cancel()
        }

        // A fresh Timer is needed because a cancelled java.util.Timer cannot accept new tasks.
        requestTimer = Timer()

        val timerTask: TimerTask = object : TimerTask() {
            // Runs on the Timer's background thread. The time is recorded after execute, so the
            // next remainingDelay counts from this launch.
            override fun run() {
                apiService?.execute(ResultMatchCountCallback(), MatchCountParams(filters))
                lastRequestTime = System.currentTimeMillis()
                AppLogger.log("Request Launched")
            }
        }
        // remainingDelay is computed twice here, once for the log and once for scheduling, each
        // time from the current clock.
        AppLogger.log("have to wait %d ms for the next request", remainingDelay)
        requestTimer?.schedule(timerTask, remainingDelay)
    }

    /**
     * Milliseconds still to wait so that requests stay at least requestDelayMs apart. It is 0
     * before the first request or once the gap has passed. Example: last request at 10000, delay
     * 2000 and now 10500 give 10000 + 2000 - 10500 = 1500.
     */
    val remainingDelay: Long
        get() {
            var remainingDelay: Long = 0
            val currentTime = System.currentTimeMillis()

            if (lastRequestTime > 0 && currentTime - lastRequestTime < requestDelayMs) {
                remainingDelay = lastRequestTime + requestDelayMs - currentTime
            }
            return remainingDelay
        }

    /**
     * Rebuilds the whole list every time, adding a loading row, the event row built from the
     * selection fields, the three filter groups, a divider and a color row, then passes it to the
     * view.
     */
    fun buildItems() {
        items.clear()
        items.add(LoadingRenderable())
        items.add(EventRenderable(
            selectedSortIndex,
            selectedCompetitionId,
            sportFilter,
            selectedEventIds,
            titleFilter
        )
        )


        val calrinexWonTodayItem = CalrinexWonTodayItem().apply {
            // A missing button entry or count is treated as 0, which disables that button. The
            // selected flags below are copied from filters even before any response arrives.
            resultMatchCount?.let { matchCount ->
                star1Enabled = (matchCount.buttonFilters?.star1?.count ?: 0) > 0
                star2Enabled = (matchCount.buttonFilters?.star2?.count ?: 0) > 0
                star3Enabled = (matchCount.buttonFilters?.star3?.count ?: 0) > 0
                star4Enabled = (matchCount.buttonFilters?.star4?.count ?: 0) > 0
                star5Enabled = (matchCount.buttonFilters?.star5?.count ?: 0) > 0
                hasWonOverCourseEnabled = (matchCount.buttonFilters?.hasWonOverCourse?.count
                    ?: 0) > 0
                hasWonOverDistanceEnabled =
                    (matchCount.buttonFilters?.hasWonOverDistance?.count ?: 0) > 0
                improvingHorsesEnabled =
                    (matchCount.buttonFilters?.improvingHorses?.count ?: 0) > 0
            }

            star1Selected = filters.starRating.isStar1
            star2Selected = filters.starRating.isStar2
            star3Selected = filters.starRating.isStar3
            star4Selected = filters.starRating.isStar4
            star5Selected = filters.starRating.isStar5
            hasWonOverCourseSelected = filters.isHasWonOverCourse
            hasWonOverDistanceSelected = filters.isHasWonOverDistance
            improvingHorsesSelected = filters.isImprovingHorses
        }
        items.add(calrinexWonTodayItem)

        val calrinexOddsItem = CalrinexOddsItem().apply {
            resultMatchCount?.let { matchCount ->
                shortOddsEnabled = (matchCount.buttonFilters?.shortOdds?.count ?: 0) > 0
                mediumOddsEnabled = (matchCount.buttonFilters?.mediumOdds?.count ?: 0) > 0
                longOddsEnabled = (matchCount.buttonFilters?.longOdds?.count ?: 0) > 0
            }

            shortOddsSelected = filters.price.isShortOdds
            mediumOddsSelected = filters.price.isMediumOdds
            longOddsSelected = filters.price.isLongOdds
        }
        items.add(calrinexOddsItem)

        val betSelectionItem = BetSelectionItem().apply {
            resultMatchCount?.let { matchCount ->
                trainerInFormEnabled = (matchCount.buttonFilters?.trainerInForm?.count ?: 0) > 0
                jockeyInFormEnabled = (matchCount.buttonFilters?.jockeyInForm?.count ?: 0) > 0
                beatenFavoriteLastTimeEnabled =
                    (matchCount.buttonFilters?.beatenFavoriteLastTime?.count ?: 0) > 0
                hasWonLastRaceEnabled = (matchCount.buttonFilters?.hasWonLastRace?.count
                    ?: 0) > 0
                hasRunRecentlyEnabled = (matchCount.buttonFilters?.hasRunRecently?.count
                    ?: 0) > 0
            }

            trainerInFormSelected = filters.isTrainerInForm
            jockeyInFormSelected = filters.isJockeyInForm
            beatenFavoriteLastTimeSelected = filters.isBeatenFavoriteLastTime
            hasWonLastRaceSelected = filters.isHasWonLastRace
            hasRunRecentlySelected = filters.isHasRunRecently
        }
        items.add(betSelectionItem)
        items.add(DividerRenderable())
        items.add(ColorRowItem(0))

        view?.updateAdapter(items)
    }

    /**
     * with(filters) makes the bare property names below refer to filters. Each when block handles
     * one filter group and ignores other message types. The safe calls skip star or price updates
     * when that group is null. Every message, matched or not, ends in clearItems.
     */
    @Subscribe fun onEvent(message: BoolFlagHolder) {
        with(filters) {
            when(message) {
                is Star1FlagHolder -> filters.starRating?.setStar1(message.enabled)
                is Star2FlagHolder -> filters.starRating?.setStar2(message.enabled)
                is Star3FlagHolder -> filters.starRating?.setStar3(message.enabled)
                is Star4FlagHolder -> filters.starRating?.setStar4(message.enabled)
                is Star5FlagHolder -> filters.starRating?.setStar5(message.enabled)
            }
            when (message) {
                is HasWonOverCourseFlagHolder -> isHasWonOverCourse = message.enabled
                is HasWonOverDistanceFlagHolder -> isHasWonOverDistance = message.enabled
                is ImprovingHorsesFlagHolder -> isImprovingHorses = message.enabled
            }
            when (message) {
                is ShortOddsFlagHolder -> filters.price?.setShortOdds(message.enabled)
                is MediumOddsFlagHolder -> filters.price?.setMediumOdds(message.enabled)
                is LongOddsFlagHolder -> filters.price?.setLongOdds(message.enabled)
            }
            when (message) {
                is TrainerInFormFlagHolder -> isTrainerInForm = message.enabled
                is JockeyInFormFlagHolder -> isJockeyInForm = message.enabled
                is BeatenFavoriteLastTimeFlagHolder -> isBeatenFavoriteLastTime = message.enabled
                is HasWonLastRaceFlagHolder -> isHasWonLastRace = message.enabled
                is HasRunRecentlyFlagHolder -> isHasRunRecently = message.enabled
            }
        }
        clearItems()
    }

    /**
     * Sends a count request at once, bypassing the timer and leaving lastRequestTime unchanged, so
     * it does not shift the spacing of later scheduled requests.
     */
    override fun onRefresh() {
        apiService?.execute(ResultMatchCountCallback(), MatchCountParams(filters))
    }

    /**
     * Registering here is what lets onEvent receive flag messages. The error view is hidden so an
     * error from an earlier request does not show on the new view.
     */
    override fun attachView(view: BaseListMvpFragment<*, *>) {
        super.attachView(view)
        eventBus.register(this)
        this.view?.hideErrorView()
    }

    /**
     * Inner class, so it can update the presenter's view, delay and response fields. Both error
     * paths show a message and stop the loading indicator without touching the filters or the
     * stored response.
     */
    inner class ResultMatchCountCallback : ApiObserver<ResultMatchCountModel>() {
        override fun onApiError(exception: BvApiException) {
            view?.apply {
                showErrorView(exception.message)
                hideLoading()
            }
        }

        override fun onNetworkError(exception: NetworkConnectionException) {
            view?.apply {
                showErrorView(exception.customErrorMessage)
                hideLoading()
            }
        }

        override fun onSuccess(value: ResultMatchCountModel) {
            with(value) {
                // With INITIAL_COUNT at 0, remainingCount equals totalCount. setProgress always
                // gets the number first; then a total of 0 hides the content and any other total
                // hides the progress. These calls run only when the view is a BetfinderFilterView.
                val currentCount = INITIAL_COUNT
                val newCount = totalCount
                val remainingCount = newCount - currentCount
                (view as? BetfinderFilterView)?.setProgress(remainingCount)
                if (remainingCount == 0) {
                    (view as? BetfinderFilterView)?.hideContent()
                } else {
                    (view as? BetfinderFilterView)?.hideProgress()
                }
                this@CalriNexFiltersPresenter.resultUri = value.resultUri
                // delayRequest is multiplied by 1000 to give milliseconds, so 3 becomes 3000, and
                // this sets the spacing for the next scheduled request.
                requestDelayMs = (value.delayRequest * 1000).toInt()
                resultMatchCount = value
                // buildItems reads resultMatchCount, so the assignment above must come first.
                buildItems()
                view?.hideLoading()
            }
        }
    }

    companion object {
        /**
         * Baseline that onSuccess subtracts from totalCount.
         */
        const val INITIAL_COUNT = 0
    }

}
