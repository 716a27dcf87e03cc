package com.evdavio.feature.velderio.ui.views.fragments.streaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di15.ComponentRegistry
import app.livestream.ScheduleStreamPresenter
import app.ui.listeners2.ScreenClickDispatcher
import app.velderio.listeners.RaceCardView
import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel
import com.evdavio.apiclient.data.models.sports.ScheduleElementModel
import velderio.di.StreamingFragmentInjector

/**
 * Race card header of a greyhound meeting: the stream and the meeting's schedule of races, driven
 * by a ScheduleStreamPresenter made for the schedule container it is opened with. Tapping the title
 * opens the timetable loaded from the container's timetable address.
 */
class GHRaceCardHeaderFragment : RaceCardHeaderFragment<ScheduleStreamPresenter>(), RaceCardView {

    /** Injected by the streaming component; builds the presenter for this header's schedule. */
    var presenterFactory: ScheduleStreamPresenter.Factory? = null

    var eventScheduleContainer: PayloadEventScheduleContainerModel<*>? = null
    var sportId = 0L
    var sportDescription: String? = null

    override val layoutResId: Int
        get() = R.layout.fragment_gh_race_card_header

    override var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(StreamingFragmentInjector::class.java).injectGhRaceCardHeader(this)
        arguments?.let { args ->
            sportId = args.getLong(ARG_SPORT_ID)
            lastUpdateTime = args.getLong(ARG_UPDATE_TIME)
            sportDescription = args.getString(ARG_SPORT_DESCRIPTION)
            eventScheduleContainer = args.getParcelable(ARG_SCHEDULE)
        }
        eventScheduleContainer?.let { schedule ->
            eventId = schedule.eventId
            presenter = presenterFactory?.create(schedule)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        recyclerView = root?.findViewById(R.id.race_card_odds_list)
        // Tapping the title loads the meeting's timetable, as the horse racing header's does.
        titleText?.setOnClickListener(ScreenClickDispatcher(this, 1))
        return root
    }

    /** Shows the meeting's races in the horizontal list. */
    override fun setElements(elements: List<ScheduleElementModel>?) {
        items.clear()
        elements?.let { items.addAll(it) }
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** The timetable could not be loaded: the message takes the stream label's place. */
    override fun showErrorView(message: String?) {
        label?.text = message.orEmpty()
        label?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val ARG_SPORT_ID = "ARG_SPORT_ID"
        private const val ARG_SCHEDULE = "ARG_SCHEDULE"
        private const val ARG_UPDATE_TIME = "ARG_UPDATE_TIME"
        private const val ARG_SPORT_DESCRIPTION = "ARG_SPORT_DESCRIPTION"

        fun newInstance(
            sportId: Long,
            schedule: PayloadEventScheduleContainerModel<*>,
            updateTime: Long,
            sportDescription: String?
        ): GHRaceCardHeaderFragment = GHRaceCardHeaderFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_SPORT_ID, sportId)
                putParcelable(ARG_SCHEDULE, schedule)
                putLong(ARG_UPDATE_TIME, updateTime)
                putString(ARG_SPORT_DESCRIPTION, sportDescription)
            }
        }
    }
}
