/*
 * Basketball stats page. The stats model passed in the arguments is stored on the presenter, and
 * onCashoutChanged draws it. For each team entry whose id matches the event's opponent A or B, it
 * fills that side's counts, free-throw text and free-throw percentage. Once both sides are found,
 * it sizes the paired bars for three-pointers, two-pointers, fouls and timeouts. newInstance
 * builds the bundle that onAttach and loadStats read.
 */
package com.evdavio.feature.calbemex.ui.views.fragments.pages.stats

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.di15.ComponentRegistry
import app.calbemex.injection.PagesInjector
import app.livedata.extensions.lazyFindFragmentView
import app.model.event.EventInfoDto
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsItemModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsModel
import inplay.eventinfo.presenter.BasketStatsPresenter

class BasketStatsFragment : BaseStatsFragment<BasketStatsPresenter>() {

    /**
     * Each paired stat has a group that serves as the transition root for its A and B bars.
     */
    private val threePointsGroup: ViewGroup by lazyFindFragmentView(R.id.threePointsGroup)
    private val threePointsA: TextView by lazyFindFragmentView(R.id.threePointsA)
    private val threePointsB: TextView by lazyFindFragmentView(R.id.threePointsB)
    private val threePointsBarA: ProgressBar by lazyFindFragmentView(R.id.threePointsBarA)
    private val threePointsBarB: ProgressBar by lazyFindFragmentView(R.id.threePointsBarB)

    private val twoPointsGroup: ViewGroup by lazyFindFragmentView(R.id.twoPointsGroup)
    private val twoPointsA: TextView by lazyFindFragmentView(R.id.twoPointsA)
    private val twoPointsB: TextView by lazyFindFragmentView(R.id.twoPointsB)
    private val twoPointsBarA: ProgressBar by lazyFindFragmentView(R.id.twoPointsBarA)
    private val twoPointsBarB: ProgressBar by lazyFindFragmentView(R.id.twoPointsBarB)

    private val foulsGroup: ViewGroup by lazyFindFragmentView(R.id.foulsGroup)
    private val foulsA: TextView by lazyFindFragmentView(R.id.foulsA)
    private val foulsB: TextView by lazyFindFragmentView(R.id.foulsB)
    private val foulsBarA: ProgressBar by lazyFindFragmentView(R.id.foulsBarA)
    private val foulsBarB: ProgressBar by lazyFindFragmentView(R.id.foulsBarB)

    private val timeoutsGroup: ViewGroup by lazyFindFragmentView(R.id.timeoutsGroup)
    private val timeoutsA: TextView by lazyFindFragmentView(R.id.timeoutsA)
    private val timeoutsB: TextView by lazyFindFragmentView(R.id.timeoutsB)
    private val timeoutsBarA: ProgressBar by lazyFindFragmentView(R.id.timeoutsBarA)
    private val timeoutsBarB: ProgressBar by lazyFindFragmentView(R.id.timeoutsBarB)

    /**
     * Free throws have no group; their bars are set directly in setShootingPercent, without a
     * transition.
     */
    private val freeThrowsA: TextView by lazyFindFragmentView(R.id.freeThrowsA)
    private val shootingPercentA: TextView by lazyFindFragmentView(R.id.shootingPercentA)

    private val freeThrowsB: TextView by lazyFindFragmentView(R.id.freeThrowsB)
    private val shootingPercentB: TextView by lazyFindFragmentView(R.id.shootingPercentB)

    private val shootingBarA: ProgressBar by lazyFindFragmentView(R.id.shootingBarA)
    private val shootingBarB: ProgressBar by lazyFindFragmentView(R.id.shootingBarB)

    override fun injectDependencies() {
        ComponentRegistry.getComponent(PagesInjector::class.java).injectBasketStats(this)
    }

    override fun loadStats() {
        (requireArguments().getParcelable<Parcelable>(STATS) as? BasketStatsModel)?.let {
            presenter.statsModel = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here; the fragment framework adds the returned view to the container.
        return inflater.inflate(R.layout.f_basket_stats, container, false)
    }

    override fun onCashoutChanged() {
        val stats = presenter.statsModel
        // This also covers pages created with null stats, since no model was ever stored.
        if (stats !is BasketStatsModel) {
            return
        }

        var statA: BasketStatsItemModel? = null
        var statB: BasketStatsItemModel? = null

        // Entries whose id matches neither opponent are ignored. If a team id appears twice, the
        // later entry overwrites the texts and the remembered stat.
        for ((oppId, value) in stats.teamsStats) {
            when (oppId) {
                presenter.eventInfo.oppAId -> {
                    setIntText(threePointsA, value.threePoints)
                    setIntText(twoPointsA, value.twoPoints)
                    setIntText(foulsA, value.fouls)
                    setIntText(timeoutsA, value.timeouts)
                    setStatText(freeThrowsA, formatFreeThrows(value.onePoints, value.freeThrowsAwarded))
                    setShootingPercent(shootingPercentA, shootingBarA, value)

                    statA = value
                }
                presenter.eventInfo.oppBId -> {
                    setIntText(threePointsB, value.threePoints)
                    setIntText(twoPointsB, value.twoPoints)
                    setIntText(foulsB, value.fouls)
                    setIntText(timeoutsB, value.timeouts)
                    setStatText(freeThrowsB, formatFreeThrows(value.onePoints, value.freeThrowsAwarded))
                    setShootingPercent(shootingPercentB, shootingBarB, value)
                    statB = value
                }
            }
        }

        // Bars are compared only when both teams are present. Otherwise the bars stay as they
        // were, while the found side's texts still update.
        if (statA != null && statB != null) {
            setProgressBars(
                threePointsGroup, threePointsBarA, threePointsBarB,
                statA.threePoints, statB.threePoints
            )

            setProgressBars(twoPointsGroup, twoPointsBarA, twoPointsBarB, statA.twoPoints, statB.twoPoints)
            setProgressBars(foulsGroup, foulsBarA, foulsBarB, statA.fouls, statB.fouls)
            setProgressBars(timeoutsGroup, timeoutsBarA, timeoutsBarB, statA.timeouts, statB.timeouts)
        }
    }

    private fun formatFreeThrows(onePoint: Int?, onePointsAwarded: Int?): String {
        // Either count missing shows the fallback string instead of a partial fraction.
        return if (onePoint == null || onePointsAwarded == null) {
            getString(R.string.basket_stats_nan_freethrows)
        } else {
            // Scored free throws are passed to the format before awarded ones.
            getString(R.string.basket_stats_free_throws_format).format(onePoint, onePointsAwarded)
        }
    }

    // Shows the share of awarded free throws that were scored, as a percentage.
    private fun setShootingPercent(tv: TextView, bar: ProgressBar, value: BasketStatsItemModel) {
        val awardedPointsCount = value.freeThrowsAwarded
        val onePoints = value.onePoints

        // Stays 0 when either count is missing or none were awarded, which also keeps the division
        // below from dividing by zero.
        var progress = 0
        if (awardedPointsCount != null && onePoints != null && awardedPointsCount != 0) {
            progress = if (awardedPointsCount > 0 && awardedPointsCount == onePoints) {
                100
            } else {
                // Integer division truncates. For example, 7 scored of 9 awarded gives 700/9 = 77.
                onePoints * 100 / awardedPointsCount
            }
        }
        bar.progress = progress
        val shootingPercentages = getString(R.string.basket_stats_shooting_percentage_format)
        // The text always shows the same number as the bar, including 0 when data is missing.
        tv.text = String.format(shootingPercentages, progress)
    }

    companion object {
        private const val STATS = "STATS"

        /**
         * stats may be null. The bundle then holds no model, and loadStats stores nothing.
         */
        fun newInstance(eventInfo: EventInfoDto, stats: BasketStatsModel?): BasketStatsFragment {
            val arguments = Bundle().also {
                it.putParcelable(EVENT_INFO, eventInfo)
                it.putParcelable(STATS, stats)
            }

            return BasketStatsFragment().also {
                // Arguments are set before the fragment is attached, so requireArguments in
                // onAttach finds them.
                it.arguments = arguments
            }
        }
    }
}
