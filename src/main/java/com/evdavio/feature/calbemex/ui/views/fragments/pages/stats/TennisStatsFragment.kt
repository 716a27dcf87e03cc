/*
 * Shows live tennis statistics for two players, A and B, in a fragment built from the
 * tennis_stats_vf layout. newInstance stores the event info and stats model in the arguments, and
 * loadStats passes the model to the presenter. onCashoutChanged walks the model's playersStats map
 * and matches each key against the presenter's eventInfo.oppAId and oppBId to choose side A or
 * side B. It fills service and break-point views per player as soon as that player is found. Aces
 * and double faults are compared side by side only after both players have been matched. The views
 * are found lazily, so this drawing needs the fragment's view to exist.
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
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.TennisStatsItemModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.TennisStatsModel
import inplay.eventinfo.presenter.TennisStatsPresenter

class TennisStatsFragment : BaseStatsFragment<TennisStatsPresenter>() {

    /**
     * Service and break-point stats give each player a separate bar and text, so each side is
     * filled on its own.
     */
    private val firstServiceBarA by lazyFindFragmentView<ProgressBar>(R.id.first_serv_bar_ppb_a)

    private val firstServiceBarB by lazyFindFragmentView<ProgressBar>(R.id.first_serv_bar_ppb_b)

    private val firstServiceTextA by lazyFindFragmentView<TextView>(R.id.first_serv_txt_a)

    private val firstServiceTextB by lazyFindFragmentView<TextView>(R.id.first_serv_txt_b)

    private val firstServiceWonBarA by lazyFindFragmentView<ProgressBar>(R.id.won_serv_bar_ppb_a)

    private val firstServiceWonBarB by lazyFindFragmentView<ProgressBar>(R.id.won_serv_bar_ppb_b)

    private val firstServiceWonTextA by lazyFindFragmentView<TextView>(R.id.won_serv_txt_a)

    private val firstServiceWonTextB by lazyFindFragmentView<TextView>(R.id.won_serv_txt_b)

    private val secondServiceWonBarA by lazyFindFragmentView<ProgressBar>(R.id.won_serv_2_bar_ppb_a)

    private val secondServiceWonBarB by lazyFindFragmentView<ProgressBar>(R.id.won_serv_2_bar_ppb_b)

    private val secondServiceWonTextA by lazyFindFragmentView<TextView>(R.id.won_serv_2_txt_a)

    private val secondServiceWonTextB by lazyFindFragmentView<TextView>(R.id.won_serv_2_txt_b)

    private val breakPointsBarA by lazyFindFragmentView<ProgressBar>(R.id.breakp_bar_ppb_a)

    private val breakPointsBarB by lazyFindFragmentView<ProgressBar>(R.id.breakp_bar_ppb_b)

    private val breakPointsTextA by lazyFindFragmentView<TextView>(R.id.breakp_txt_a)

    private val breakPointsTextB by lazyFindFragmentView<TextView>(R.id.breakp_txt_b)

    /**
     * Aces and double faults each use a layout with one bar per player, which setProgressBars
     * fills from both players' values together.
     */
    private val acesProgressLayout by lazyFindFragmentView<ViewGroup>(R.id.ace_serv_progress_layout)

    private val acesTextA by lazyFindFragmentView<TextView>(R.id.ace_serv_txt_a)

    private val acesTextB by lazyFindFragmentView<TextView>(R.id.ace_serv_txt_b)

    private val acesBarA by lazyFindFragmentView<ProgressBar>(R.id.ace_serv_ppb_a)

    private val acesBarB by lazyFindFragmentView<ProgressBar>(R.id.ace_serv_bar_ppb_b)

    private val doubleFaultsProgressLayout by lazyFindFragmentView<ViewGroup>(R.id.dfault_progress_layout)

    private val doubleFaultsTextA by lazyFindFragmentView<TextView>(R.id.dfault_txt_a)

    private val doubleFaultsTextB by lazyFindFragmentView<TextView>(R.id.dfault_txt_b)

    private val doubleFaultsBarA by lazyFindFragmentView<ProgressBar>(R.id.dfault_ppb_a)

    private val doubleFaultsBarB by lazyFindFragmentView<ProgressBar>(R.id.dfault_ppb_b)

    override fun injectDependencies() {
        ComponentRegistry.getComponent(PagesInjector::class.java).injectTennisStats(this)
    }

    /**
     * Only a TennisStatsModel stored under STATS is taken. If the value is missing or of another
     * type, presenter.statsModel keeps its current value.
     */
    override fun loadStats() {
        (requireArguments().getParcelable<Parcelable>("STATS") as? TennisStatsModel)?.let {
            presenter.statsModel = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tennis_stats_vf, container, false)
    }

    /**
     * Shows stat out of statTotal as text, through the R.string.percent format, and as a
     * percentage on the bar.
     */
    private fun setPercentStat(percentText: TextView,
                               percentBar: ProgressBar,
                               stat: Int?,
                               statTotal: Int?) {

        // A known total is always shown, with a missing stat printed as 0. Without a total, the
        // text falls back to the percent_null string.
        setStatText(
            percentText,
            if (statTotal != null)
                requireContext().getString(R.string.percent).format(stat ?: 0, statTotal)
            else
                requireContext().getString(R.string.percent_null)
        )
        // Share of the total in percent; full only when every point of a positive total was won
        val finalValue =
            if (statTotal != null && stat != null && statTotal != 0) {
                // Integer division truncates the result. For example, stat 3 of total 8 gives 300
                // / 8 = 37, not 37.5. Stat 5 of total 5 takes the other branch and gives 100.
                if (statTotal <= 0 || statTotal != stat) {
                    (stat * 100) / statTotal
                } else {
                    100
                }
            } else {
                // A missing stat, a missing total or a zero total leaves the bar empty, and the
                // zero check means the division is never reached with a zero divisor.
                0
            }
        percentBar.progress = finalValue

    }

    /**
     * Treats stat as a ready-made percentage: the bar progress is the value itself, for example 64
     * fills to 64. A missing value empties the bar and shows "-".
     */
    private fun setServiceStat(serviceText: TextView, serviceBar: ProgressBar, stat: Int?) {
        serviceBar.progress =
            stat ?: 0
        if (stat == null) {
            serviceText.text =
                "-"
        } else {
            serviceText.text = String.format(
                requireContext().getString(R.string.percent_stat),
                stat
            )
        }
    }

    override fun onCashoutChanged() {
        if (presenter.statsModel is TennisStatsModel) {
            (presenter.statsModel as TennisStatsModel).apply {

                // These hold each matched player's stats for the comparison further down. Because
                // they are reassigned inside the forEach lambda, the compiler cannot smart-cast
                // them later, which is why the !! operators below are needed.
                var statsMe: TennisStatsItemModel? = null
                var statsY: TennisStatsItemModel? = null

                // Entries whose key matches neither player id are skipped. If no entry matches a
                // player, that player's service and break-point views keep whatever they showed
                // before.
                playersStats.forEach { (key, value) ->
                    if (key == presenter.eventInfo.oppAId) {
                        statsMe = value
                        setServiceStat(firstServiceTextA, firstServiceBarA, value.firstService)
                        setServiceStat(
                            firstServiceWonTextA,
                            firstServiceWonBarA,
                            value.firstServiceWon
                        )
                        setServiceStat(
                            secondServiceWonTextA,
                            secondServiceWonBarA,
                            value.secondServiceWon
                        )
                        setPercentStat(
                            breakPointsTextA,
                            breakPointsBarA,
                            value.breakPointsWon,
                            value.breakPoints
                        )
                    } else if (key == presenter.eventInfo.oppBId) {
                        statsY = value
                        setServiceStat(firstServiceTextB, firstServiceBarB, value.firstService)
                        setServiceStat(
                            firstServiceWonTextB,
                            firstServiceWonBarB,
                            value.firstServiceWon
                        )
                        setServiceStat(
                            secondServiceWonTextB,
                            secondServiceWonBarB,
                            value.secondServiceWon
                        )
                        setPercentStat(
                            breakPointsTextB,
                            breakPointsBarB,
                            value.breakPointsWon,
                            value.breakPoints
                        )
                    }
                }

                // Aces and double faults are only drawn when both players were found. Otherwise
                // those views are not touched in this call.
                if (statsMe != null && statsY != null) {

                    setIntText(acesTextA,
                        statsMe!!.aces
                    )
                    setIntText(acesTextB,
                        statsY!!.aces
                    )
                    setIntText(doubleFaultsTextA,
                        statsMe!!.doubleFaults
                    )
                    setIntText(doubleFaultsTextB,
                        statsY!!.doubleFaults
                    )
                    // Each side's bar is fed from both players' values, so the aces and
                    // double-faults bars compare the two players rather than showing a percentage.
                    setProgressBars(
                        acesProgressLayout,
                        acesBarA, acesBarB, statsMe!!.aces, statsY!!.aces)
                    setProgressBars(doubleFaultsProgressLayout, doubleFaultsBarA, doubleFaultsBarB, statsMe!!.doubleFaults, statsY!!.doubleFaults)
                }
            }
        }
    }

    companion object {

        /**
         * Builds the fragment with the event info and the stats model under the keys EVENT_INFO
         * and STATS. A null stats model is stored as null, and loadStats then ignores it.
         */
        fun newInstance(eventInfo: EventInfoDto, stats: TennisStatsModel?):
                TennisStatsFragment {
            return TennisStatsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EVENT_INFO", eventInfo)
                    putParcelable("STATS", stats)
                }
            }
        }
    }
}
