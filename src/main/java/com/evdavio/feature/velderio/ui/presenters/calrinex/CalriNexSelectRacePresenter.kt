/*
 * Loads a result page through the query, marks the preselected events of one meeting on one day,
 * and turns each non-empty meeting group into a title row, a bracketed block of meeting rows and a
 * closing row that go to the view. When a view attaches, the presenter registers on the bus and
 * fetches. When a MeetingPosition event arrives, it packs the chosen meeting and its selected
 * events into an Intent and closes the view with it. The loading flag lets only one fetch run at a
 * time.
 */
package com.evdavio.feature.velderio.ui.presenters.calrinex

import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import android.graphics.Color
import app.calrinex.filters.BaseRowCollection
import app.flags.MeetingPosition
import app.renderable2.MeetingRenderable
import app.renderable2.TitleRenderable
import app.rows.WagerRowFactory
import app.rows6.ColorRowItem
import app.ui.fragments.MvpFragment
import app.ui.fragments.RowsView
import calrinex.query.CalrinexInfoPageQuery
import callback.ApiObserver
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingsModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.ResultModel
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus

class CalriNexSelectRacePresenter(
    private val bus: Bus,
    private val getCourseList: CalrinexInfoPageQuery,
    val dayIndex: Int,
    val meetingId: Long,
    eventsIdSelected: LongArray,
    rowFactory: WagerRowFactory?
) :
    BaseRowCollection(rowFactory) {

    /**
     * Event ids chosen earlier; they are read only when a fetch succeeds, to flag matching events
     * as selected.
     */
    private val eventIds = eventsIdSelected
    /**
     * Holds the last fetched result. It is stored before the view check, so it is kept even if the
     * view has detached.
     */
    private var result: ResultModel? = null
    /**
     * Set when a fetch starts and cleared by each callback, so repeated refreshes during a request
     * are dropped.
     */
    private var loading = false

    /**
     * Dropping the view and unregistering from the bus stops MeetingPosition events from reaching
     * a detached screen.
     */
    override fun clearListener() {
        viewRef = null
        bus.unregister(this)
    }

    /**
     * The view must be set before refreshData, because the fetch calls view.showLoading straight
     * away.
     */
    override fun setListener(view: MvpFragment<*>) {
        super.setListener(view)

        bus.register(this)

        refreshData()
    }

    override fun refreshData() {
        if (loading) {
            return
        }
        loading = true
        view.showLoading()
        getCourseList.execute(object : ApiObserver<ResultModel>() {
            override fun onSuccess(value: ResultModel) {
                this@CalriNexSelectRacePresenter.result = value
                // If the view detached during the request, the result is kept but no rows are
                // built.
                if (viewRef == null) {
                    loading = false
                    return
                }

                // The bounds check skips marking when dayIndex is out of range. For example,
                // dayIndex 1 with only one group marks nothing.
                if (dayIndex >= 0 && value.meetings != null && dayIndex < value.meetings.size) {
                    val meetings: MeetingsModel = value.meetings.get(dayIndex) as MeetingsModel
                    for (meeting in meetings.list) {
                        if (meeting.meetingId == meetingId) {
                            for (event in meeting.events) {
                                // An event whose id appears in eventIds gets flagged. Flags are
                                // only ever set to true here and are never cleared.
                                var selected = false
                                for (eventId in eventIds) {
                                    if (event.eventId == eventId) {
                                        selected = true
                                    }
                                }
                                if (selected) {
                                    event.isSelected = true
                                }
                            }
                        }
                    }
                }

                if (this@CalriNexSelectRacePresenter.result != null) {

                    val rows = items
                    rows.clear()

                    // Counts only non-empty groups, and every meeting in a group gets the same
                    // value. If the first group is empty, the next group's meetings get 0.
                    var row = 0
                    for (meetings in
                        if (this@CalriNexSelectRacePresenter.result != null) {
                            this@CalriNexSelectRacePresenter.result!!.meetings
                        } else {
                            null
                        } ?: emptyList<MeetingsModel>()) {
                        if (meetings.list.isNotEmpty()) {
                            rows.add(
                                TitleRenderable(
                                    meetings
                                        .title
                                )
                            )
                            // Rounded corner rows bracket each group's meetings: one is added
                            // before them and another after them.
                            rows.add(RoundedCornerRow(2131624843,
                                2131230943))

                            // The pre-increment flags the last meeting. With three meetings, only
                            // the third gets true.
                            var position = 0
                            for (meeting in meetings.list) {
                                rows.add(
                                    MeetingRenderable(
                                        row,
                                        meeting,
                                        ++position == meetings.list.size
                                    )
                                )
                            }

                            rows.add(
                                RoundedCornerRow(
                                    2131624841,
                                    2131230985
                                )
                            )

                            row++
                        }
                    }

                    // Blank separator row at the end of the list
                    rows.add(ColorRowItem(Color.TRANSPARENT))

                    (this@CalriNexSelectRacePresenter.view as RowsView).setRowItems(
                        rows,
                        this@CalriNexSelectRacePresenter.rowFactory
                    )

                    val v = viewRef.get()
                    if (v != null) {
                        v.hideLoading()
                        v.hideErrorView()
                    }

                    // Remove full page loading
                    view.hideLoading()
                    loading = false
                }
            }

            // Both error callbacks show the message, hide loading and reset the flag, so a later
            // refresh can retry.
            override fun onApiError(exception: BvApiException) {
                view?.showErrorView(exception.message)
                view?.hideLoading()
                loading = false
            }

            override fun onNetworkError(exception: NetworkConnectionException) {
                view?.showErrorView(exception.customErrorMessage)
                view?.hideLoading()
                loading = false
            }
        }, null)
    }

    /**
     * Called through the bus while the presenter is registered, between setListener and
     * clearListener.
     */
    @Subscribe
    fun onEvent(message: MeetingPosition) {
        val resultIntent: Intent = Intent()

        // Extract data from selected row
        val meetingModel: MeetingModel = message.meetingModel
        // The message's index is sent as ARG_DAY.
        val index: Int = message.index

        resultIntent.putExtra("ARG_DAY", index)
        resultIntent.putExtra("ARG_MEETING_ID", meetingModel.meetingId)
        resultIntent.putExtra("ARG_MEETING_NAME", meetingModel.meetingName)

        // Gathers the ids of every event flagged as selected, including those marked from eventIds
        // during the fetch.
        val selectedEventIds: MutableList<Long> = ArrayList()
        if (meetingModel.events != null) {
            for (event in meetingModel.events) {
                if (event.isSelected) {
                    selectedEventIds.add(event.eventId)
                }
            }
        }

        var eventIds: LongArray? = null

        if (selectedEventIds.isNotEmpty()) {
            eventIds = selectedEventIds.toLongArray()
        }

        // ARG_EVENT_IDS is added only when at least one event is selected. With exactly one,
        // ARG_EVENT_NAME is added as well.
        if (eventIds != null && eventIds.isNotEmpty()) {
            resultIntent.putExtra("ARG_EVENT_IDS", eventIds)
            if (eventIds.size == 1) {
                // Single event selected, so also pass its name
                var eventName: String? = null
                // Takes the title of the first selected event, which is the one whose id went into
                // the array.
                for (event in meetingModel.events) {
                    if (event.isSelected) {
                        eventName = event.eventTitle
                        break
                    }
                }
                resultIntent.putExtra("ARG_EVENT_NAME", eventName)
            }
        }

        // Return the selection
        view.closeWithResult(resultIntent)
    }

    /**
     * Takes only the per-screen values (day, meeting, preselected ids and row factory) and returns
     * a ready presenter.
     */
    interface PresenterFactory {
        fun create(
            dayIndex: Int,
            meetingId: Long,
            eventsIdSelected: LongArray?,
            rowFactory: WagerRowFactory
        ): CalriNexSelectRacePresenter
    }

    companion object
}
