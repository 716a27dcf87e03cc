/*
 * Shows basketball in-play statistics for two opponents, filling eight text views from a
 * BasketStatsModel whenever onStatsChanged delivers one. The fragment is built through
 * newInstance, which packs event info, both comment lists and the nullable stats into its
 * arguments bundle. onViewCreated calls setupViewPager after the base setup. Each stats update
 * looks up the entry for each team by the opponent ids held by the presenter's statsPresenter.
 */
package com.evdavio.feature.calbemex.ui.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.di15.ComponentRegistry
import app.calbemex.injection.EventInfoInjector
import app.livedata.extensions.lazyFindFragmentView
import app.model.event.EventInfoDto

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments.InRunningMessageModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsItemModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel

class BasketEventInfoFragment : BaseEventInfoFragment<BasketStatsModel>() {

    override val layoutResId: Int = R.layout.fragment_basketball_event_info

    /**
     * Fields ending in A fill the Opp1 views and fields ending in B fill the Opp2 views, so each
     * statistic has one view per opponent.
     */
    private val threePointsA by lazyFindFragmentView<TextView>(R.id.basketballEventOpp1_THREE_POINTS)
    private val threePointsB by lazyFindFragmentView<TextView>(R.id.basketballEventOpp2_THREE_POINTS)
    private val twoPointsA by lazyFindFragmentView<TextView>(R.id.basketballEventOpp1_TWO_POINTS)
    private val twoPointsB by lazyFindFragmentView<TextView>(R.id.basketballEventOpp2_TWO_POINTS)
    private val foulsA by lazyFindFragmentView<TextView>(R.id.basketballEventOpp1_FOULS)
    private val foulsB by lazyFindFragmentView<TextView>(R.id.basketballEventOpp2_FOULS)
    private val freeThrowsA by lazyFindFragmentView<TextView>(R.id.basketballEventOpp1_FREE_THROWS)
    private val freeThrowsB by lazyFindFragmentView<TextView>(R.id.basketballEventOpp2_FREE_THROWS)

    override fun injectDependencies() {
        ComponentRegistry.getComponent(EventInfoInjector::class.java).injectBasketEventInfo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    /**
     * Any model that is not a BasketStatsModel is ignored and leaves every view unchanged.
     */
    override fun onStatsChanged(stats: IStatsModel) {
        if (stats is BasketStatsModel) {
            // If statsPresenter is null the lookup key is null. If there is no entry for the team,
            // a fresh BasketStatsItemModel is used instead, so all four views are still rewritten
            // and no earlier values remain.
            val statsA: BasketStatsItemModel =
                stats.teamsStats[presenter.statsPresenter?.oppAId]
                    ?: BasketStatsItemModel()
            threePointsA.text = statsA.threePoints.toDisplayString()
            twoPointsA.text = statsA.twoPoints.toDisplayString()
            foulsA.text = statsA.fouls.toDisplayString()
            // Free throws show two numbers (made and awarded) in one view, so they go through
            // formatFreeThrows rather than toDisplayString.
            freeThrowsA.text = formatFreeThrows(statsA.onePoints, statsA.freeThrowsAwarded)

            val statsB: BasketStatsItemModel =
                stats.teamsStats[presenter.statsPresenter?.oppBId]
                    ?: BasketStatsItemModel()
            threePointsB.text = statsB.threePoints.toDisplayString()
            twoPointsB.text = statsB.twoPoints.toDisplayString()
            foulsB.text = statsB.fouls.toDisplayString()
            freeThrowsB.text = formatFreeThrows(statsB.onePoints, statsB.freeThrowsAwarded)
        }
    }

    /**
     * Both counts must be non-null; if either one is missing, the no-data string is shown. For
     * example, onePoints 7 and freeThrowsAwarded 10 are passed to the is_made_awarded format in
     * that order. getString needs the fragment to be attached.
     */
    fun formatFreeThrows(onePoints: Int?, freeThrowsAwarded: Int?): String =
        if (onePoints != null && freeThrowsAwarded != null) {
            getString(R.string.is_made_awarded).format(onePoints, freeThrowsAwarded)
        } else {
            getString(R.string.is_made_awarded_no_data)
        }

    companion object {
        /**
         * stats may be null and is still written under "STATS".
         */
        fun newInstance(currentItem: Int, eventInfoDto: EventInfoDto,
                        comments: List<ScoreboardCommentModel>,
                        commentsDescription: List<InRunningMessageModel>,
                        stats: BasketStatsModel?): BasketEventInfoFragment {
            return BasketEventInfoFragment().apply {
                arguments = Bundle().apply {
                    // The comments list comes before commentsDescription here, in the same order
                    // as this method's own parameters.
                    setEventInfoBaseParameters(this, currentItem, eventInfoDto)
                    setEventInfoCommentsParameters(this, comments, commentsDescription)
                    putParcelable("STATS", stats)
                }
            }
        }
    }
}
