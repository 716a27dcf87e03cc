package com.evdavio.feature.velderio.ui.views.fragments.streaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di15.ComponentRegistry
import app.livestream.NestedFilterPresenter
import app.ui.click.ClickDispatcher
import app.ui.listeners.SportsClickListener
import app.velderio.listeners.NestedFilterView
import com.evdavio.apiclient.data.models.sports.FilterModel
import com.evdavio.apiclient.data.models.sports.PayloadNestedFilterRowModel
import com.evdavio.apiclient.data.models.sports.PayloadRaceOverviewModel
import velderio.di.StreamingFragmentInjector

/**
 * Race card header of a horse racing meeting: the stream, the meeting's races (the nested filters
 * of its row) and the race overview, driven by a NestedFilterPresenter made for the row it is
 * opened with. Tapping the title opens the meeting's timetable; tapping the info area opens the
 * race overview.
 */
class HRRaceCardHeaderFragment : RaceCardHeaderFragment<NestedFilterPresenter>(), NestedFilterView {

    /** Injected by the streaming component; builds the presenter for this header's row. */
    var presenterFactory: NestedFilterPresenter.Factory? = null

    var row: PayloadNestedFilterRowModel? = null
    var raceOverviewModel: PayloadRaceOverviewModel? = null
    var sportId = 0L

    override val layoutResId: Int
        get() = R.layout.fragment_gh_race_card_header

    override var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(StreamingFragmentInjector::class.java).injectHrRaceCardHeader(this)
        arguments?.let { args ->
            sportId = args.getLong(ARG_SPORT_ID)
            lastUpdateTime = args.getLong(ARG_UPDATE_TIME)
            eventId = args.getLong(ARG_EVENT_ID)
            row = args.getParcelable(ARG_ROW)
            raceOverviewModel = args.getSerializable(ARG_RACE_OVERVIEW_MODEL) as? PayloadRaceOverviewModel
        }
        row?.let { presenter = presenterFactory?.create(it, lastUpdateTime) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        recyclerView = root?.findViewById(R.id.race_card_odds_list)
        titleText?.setOnClickListener(ClickDispatcher(this, 1))
        infoContainer?.setOnClickListener(SportsClickListener(this, 1))
        updateOverview()
        return root
    }

    /** Shows the meeting's races in the horizontal list. */
    override fun setFilters(filters: List<FilterModel>) {
        items.clear()
        items.addAll(filters)
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** Shows the race overview's description under the title; nothing while there is none. */
    fun updateOverview() {
        val description = raceOverviewModel?.description.orEmpty()
        subtitleText?.text = description
        subtitleText?.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val ARG_SPORT_ID = "ARG_SPORT_ID"
        private const val ARG_ROW = "ARG_ROW"
        private const val ARG_UPDATE_TIME = "ARG_UPDATE_TIME"
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"
        const val ARG_RACE_OVERVIEW_MODEL = "ARG_RACE_OVERVIEW_MODEL"

        fun newInstance(
            sportId: Long,
            row: PayloadNestedFilterRowModel,
            raceOverview: PayloadRaceOverviewModel?,
            updateTime: Long,
            eventId: Long
        ): HRRaceCardHeaderFragment = HRRaceCardHeaderFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_SPORT_ID, sportId)
                putParcelable(ARG_ROW, row)
                putSerializable(ARG_RACE_OVERVIEW_MODEL, raceOverview)
                putLong(ARG_UPDATE_TIME, updateTime)
                putLong(ARG_EVENT_ID, eventId)
            }
        }
    }
}
