/*
 * The tennis version of the event info fragment. It supplies its own layout and injection call and
 * runs setupViewPager after the base onViewCreated. newInstance stores event info, both comment
 * lists, the nullable stats and the court surface in the arguments bundle. Stats updates are
 * received but shown nowhere.
 */
package com.evdavio.feature.calbemex.ui.views.fragments

import android.os.Bundle
import android.view.View

import app.di15.ComponentRegistry
import app.calbemex.injection.EventInfoInjector
import app.model.event.EventInfoDto

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.TennisStatsModel

class TennisEventInfoFragment: BaseEventInfoFragment<TennisStatsModel>() {

    override val layoutResId: Int = R.layout.fragment_tennis_event_info

    override fun injectDependencies() {
        ComponentRegistry.getComponent(EventInfoInjector::class.java).injectTennisEventInfo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    /**
     * The empty body means a stats update never changes any view in this fragment.
     */
    override fun onStatsChanged(stats: IStatsModel) {}

    companion object {
        fun newInstance(currentItem: Int,
                        eventInfoDto: EventInfoDto,
                        comments: List<ScoreboardCommentModel>,
                        commentsDescription: List<InRunningMessageModel>,
                        stats: TennisStatsModel?, tennisCourtSurface: String?): TennisEventInfoFragment =
                    TennisEventInfoFragment().apply {
                        // Unlike the other sports, the extra value here is a plain string rather
                        // than a parcelable.
                        arguments = Bundle().apply {
                            setEventInfoBaseParameters(this, currentItem, eventInfoDto)
                            setEventInfoCommentsParameters(this, comments, commentsDescription)
                            putParcelable("STATS", stats)
                            // The surface may be null and is stored as given under
                            // "TENNIS_COURT_SURFACE".
                            putString("TENNIS_COURT_SURFACE", tennisCourtSurface)
                        }
                    }
    }
}
