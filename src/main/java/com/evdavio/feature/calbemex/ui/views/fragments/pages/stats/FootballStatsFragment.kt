/*
 * Shows live football statistics for two sides, A and B, in a fragment built from the
 * football_stats_vf layout. newInstance packs the event info, the stats model and penalties info
 * into the arguments. loadStats takes the stats model back out and hands it to the presenter.
 * onCashoutChanged then reads presenter.statsModel and writes every value into its text views and
 * progress bars. It does this through the base class helpers setScoreTexts and setProgressBars,
 * plus the local updateProgressBar. Because every view is looked up lazily, onCashoutChanged
 * should run only once the fragment's view exists.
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
import app.model.event.PenaltiesInfoDto
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.FootballStatsModel
import inplay.eventinfo.presenter.FootballStatsPresenter

class FootballStatsFragment : BaseStatsFragment<FootballStatsPresenter>() {

    /**
     * Each statistic has one text view per side. Shots use a single shared bar, while attacks,
     * dangerous attacks and corners use a layout holding one bar per side.
     */
    private val shotsOnTargetTextA by lazyFindFragmentView<TextView>(R.id.shots_ont_txt_a)

    private val shotsOnTargetTextB by lazyFindFragmentView<TextView>(R.id.shots_ont_txt_b)

    private val shotsOnTargetBar by lazyFindFragmentView<ProgressBar>(R.id.shots_ont_bar_ppb_a)

    private val shotsOffTargetTextA by lazyFindFragmentView<TextView>(R.id.shots_offt_txt_a)

    private val shotsOffTargetTextB by lazyFindFragmentView<TextView>(R.id.shots_offt_txt_b)

    private val shotsOffTargetBar by lazyFindFragmentView<ProgressBar>(R.id.shots_offt_bar_ppb_a)

    private val attacksProgressLayout by lazyFindFragmentView<ViewGroup>(R.id.attack_progress_layout)

    private val attacksTextA by lazyFindFragmentView<TextView>(R.id.attack_2_txt_a)

    private val attacksTextB by lazyFindFragmentView<TextView>(R.id.attack_txt_b)

    private val attacksBarA by lazyFindFragmentView<ProgressBar>(R.id.attack_ppb_a)

    private val attacksBarB by lazyFindFragmentView<ProgressBar>(R.id.attack_ppb_b)

    private val dangerousAttacksProgressLayout by lazyFindFragmentView<ViewGroup>(R.id.dattack_progress_layout)

    private val dangerousAttacksTextA by lazyFindFragmentView<TextView>(R.id.dattack_txt_a)

    private val dangerousAttacksTextB by lazyFindFragmentView<TextView>(R.id.dattack_txt_b)

    private val dangerousAttacksBarA by lazyFindFragmentView<ProgressBar>(R.id.dattack_ppb_a)

    private val dangerousAttacksBarB by lazyFindFragmentView<ProgressBar>(R.id.dattack_ppb_b)

    private val cornersProgressLayout by lazyFindFragmentView<ViewGroup>(R.id.corners_progress_layout)

    private val cornersTextA by lazyFindFragmentView<TextView>(R.id.corners_txt_a)

    private val cornersTextB by lazyFindFragmentView<TextView>(R.id.corners_txt_b)

    private val cornersBarA by lazyFindFragmentView<ProgressBar>(R.id.corners_ppb_a)

    private val cornersBarB by lazyFindFragmentView<ProgressBar>(R.id.corners_ppb_b)

    /**
     * The possession bar is driven directly by side A's possession value, and the two text views
     * show both sides' percentages.
     */
    private val possessionBar by lazyFindFragmentView<ProgressBar>(R.id.possession_bar_ppb)

    private val possessionTextA by lazyFindFragmentView<TextView>(R.id.possession_txt_a)

    private val possessionTextB by lazyFindFragmentView<TextView>(R.id.possession_txt_b)

    override fun injectDependencies() {
        ComponentRegistry.getComponent(PagesInjector::class.java).injectFootballStats(this)
    }

    /**
     * The value stored under STATS is accepted only if it is a FootballStatsModel. A null or
     * differently typed value leaves presenter.statsModel as it was.
     */
    override fun loadStats() {
        (requireArguments().getParcelable<Parcelable>("STATS") as? FootballStatsModel)?.let {
            presenter.statsModel = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.football_stats_vf, container, false)
    }

    override fun onCashoutChanged() {
        // Nothing is redrawn unless the presenter holds football stats. Inside apply, the model's
        // fields are read without qualification.
        if (presenter.statsModel is FootballStatsModel) {
            (presenter.statsModel as FootballStatsModel).apply {
                setScoreTexts(shotsOnTargetTextA, shotsOnTargetTextB, shotsOnTargetA, shotsOnTargetB)
                setScoreTexts(shotsOffTargetTextA, shotsOffTargetTextB, shotsOffTargetA, shotsOffTargetB)
                // Shots on and off target each fill one bar scaled to the two sides' sum, so a
                // larger part of the bar means side A had the bigger share.
                updateProgressBar(shotsOnTargetA, shotsOnTargetB, shotsOnTargetBar)
                updateProgressBar(shotsOffTargetA, shotsOffTargetB, shotsOffTargetBar)
                setScoreTexts(attacksTextA, attacksTextB, attacksA, attacksB)
                setProgressBars(attacksProgressLayout, attacksBarA, attacksBarB, attacksA, attacksB)
                setScoreTexts(dangerousAttacksTextA, dangerousAttacksTextB, dangerousAttacksA, dangerousAttacksB)
                setProgressBars(dangerousAttacksProgressLayout, dangerousAttacksBarA, dangerousAttacksBarB, dangerousAttacksA, dangerousAttacksB)
                setScoreTexts(cornersTextA, cornersTextB, cornersA, cornersB)
                setProgressBars(cornersProgressLayout, cornersBarA, cornersBarB, cornersA, cornersB)

                // Both values must be present before any percentage is shown. Otherwise the view
                // shows an even split with zero texts.
                if (possessionA != null && possessionB != null) {
                    // possessionA is already known to be non-null here, so the fallback to 0 never
                    // applies. The progress equals A's value; for example, 62 gives progress 62.
                    possessionBar.progress = possessionA ?: 0
                    possessionTextA.text = String.format(requireContext().getString(R.string.percent_stat), possessionA)
                    possessionTextB.text = String.format(requireContext().getString(R.string.percent_stat), possessionB)
                } else {
                    // With a value missing, the bar sits at the midpoint and both texts read "0".
                    possessionBar.progress = 50
                    possessionTextA.text = "0"
                    possessionTextB.text = "0"
                }
            }
        }
    }

    companion object {

        /**
         * Builds the fragment with its arguments under the keys EVENT_INFO, STATS and PENALTIES.
         * Of these, only STATS is read in this class, by loadStats. Passing a null stats model
         * stores null under STATS.
         */
        fun newInstance(eventInfo: EventInfoDto, stats: FootballStatsModel?, penaltiesInfo: PenaltiesInfoDto?): FootballStatsFragment {
            return FootballStatsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EVENT_INFO", eventInfo)
                    putParcelable("STATS", stats)
                    putParcelable("PENALTIES", penaltiesInfo)
                }
            }
        }

        /**
         * Scales one bar to the total of both values so its progress is A's share. For example, a
         * = 3 and b = 5 set max to 8 and progress to 3, so about three eighths of the bar is
         * filled.
         */
        private fun updateProgressBar(a: Int?, b: Int?, progressBar: ProgressBar) {
            if (a != null && b != null) {
                progressBar.max = a + b!!
                progressBar.progress = a!!
            } else {
                // If either value is missing, the bar is drawn half full, as 50 out of 100.
                progressBar.max = 100
                progressBar.progress = 50
            }
        }
    }

}
