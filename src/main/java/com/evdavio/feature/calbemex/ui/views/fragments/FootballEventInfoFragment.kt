/*
 * Shows football in-play statistics (corners, shots on and off target, and possession) for both
 * opponents in eight text views whenever onStatsChanged delivers a FootballStatsModel. The model
 * already has separate A and B fields, so no opponent id lookup is needed. newInstance stores
 * event info, both comment lists, the nullable stats and the penalties info in the arguments
 * bundle. onViewCreated calls setupViewPager after the base setup.
 */
package com.evdavio.feature.calbemex.ui.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.di15.ComponentRegistry
import app.calbemex.injection.EventInfoInjector
import app.livedata.extensions.lazyFindFragmentView
import app.model.event.EventInfoDto
import app.model.event.PenaltiesInfoDto

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.FootballStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel

class FootballEventInfoFragment : BaseEventInfoFragment<FootballStatsModel>() {

    override val layoutResId: Int = R.layout.fragment_football_event_info

    /**
     * Fields ending in A are bound to the Opp1 ids and fields ending in B to the Opp2 ids. The
     * possession ids are spelled POSSESION, and the code uses them as spelled.
     */
    private val cornersA by lazyFindFragmentView<TextView>(R.id.footballEventOpp1_CORNERS)
    private val cornersB by lazyFindFragmentView<TextView>(R.id.footballEventOpp2_CORNERS)
    private val shotsOnTargetA by lazyFindFragmentView<TextView>(R.id.footballEventOpp1_SHOTS_ON_TARGET)
    private val shotsOnTargetB by lazyFindFragmentView<TextView>(R.id.footballEventOpp2_SHOTS_ON_TARGET)
    private val shotsOffTargetA by lazyFindFragmentView<TextView>(R.id.footballEventOpp1_SHOTS_OFF_TARGET)
    private val shotsOffTargetB by lazyFindFragmentView<TextView>(R.id.footballEventOpp2_SHOTS_OFF_TARGET)
    private val possessionA by lazyFindFragmentView<TextView>(R.id.footballEventOpp1_POSSESION)
    private val possessionB by lazyFindFragmentView<TextView>(R.id.footballEventOpp2_POSSESION)

    override fun injectDependencies() {
        ComponentRegistry.getComponent(EventInfoInjector::class.java).injectFootballEventInfo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    /**
     * Other stats types are ignored. Both teams are written in a single pass.
     */
    override fun onStatsChanged(stats: IStatsModel) {
        if (stats is FootballStatsModel) {
            cornersA.text = stats.cornersA.toDisplayString()
            shotsOnTargetA.text = stats.shotsOnTargetA.toDisplayString()
            shotsOffTargetA.text = stats.shotsOffTargetA.toDisplayString()
            possessionA.text = formatPossession(stats.possessionA)
            cornersB.text = stats.cornersB.toDisplayString()
            shotsOnTargetB.text = stats.shotsOnTargetB.toDisplayString()
            shotsOffTargetB.text = stats.shotsOffTargetB.toDisplayString()
            possessionB.text = formatPossession(stats.possessionB)
        }
    }

    /**
     * A null possession shows "-". Otherwise the value is passed to possession_arg; for example,
     * 55 fills that format with 55. requireContext throws if the fragment is not attached.
     */
    fun formatPossession(possession: Int?): String =
        possession?.let {
            requireContext().getString(R.string.possession_arg).format(it)
        } ?: "-"

    companion object {

        /**
         * The parameter order here is commentsDescriptions before comments, but the helper call
         * below passes comments first, so callers must give the arguments in this order.
         */
        fun newInstance(currentItem: Int,
                        eventInfo: EventInfoDto,
                        commentsDescriptions: List<InRunningMessageModel>,
                        comments: List<ScoreboardCommentModel>,
                        stats: FootballStatsModel?,
                        footballEventPenaltiesDto: PenaltiesInfoDto): FootballEventInfoFragment =
            FootballEventInfoFragment().apply {
                arguments = Bundle().apply {
                    setEventInfoBaseParameters(this, currentItem, eventInfo)
                    setEventInfoCommentsParameters(this, comments, commentsDescriptions)
                    putParcelable("STATS", stats)
                    // The penalties info is non-null here, unlike stats.
                    putParcelable("PENALTIES", footballEventPenaltiesDto)
                }
            }
    }
}
