/*
 * Keeps a list of timed subtitle cues ordered by start time and answers which cues show at a given
 * time and when the shown set last or next changes. Built around a FullJalvedorFragment instead,
 * the same class clears and closes the jalvedor, swaps enhanced singles for plain ones and zeroes
 * stakes. Which role an instance plays depends only on what target holds; every method casts it,
 * so calling a method of the other role throws ClassCastException. The cue queries rely on add
 * keeping start times ascending.
 */
package app.cue

import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider
import com.evdavio.feature.jalvedor.domain.data.models.EnhancedSingleBet
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.domain.data.models.hasStake
import com.evdavio.feature.jalvedor.domain.data.models.isEnhanced
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.presenters.FullJalvedorPresenter
import com.google.common.collect.ImmutableList
import app.jalvedor.formatting.DefaultFormatter as AllBetsMode
import app.jalvedor.formatting.ExtendedFormatter as HigherMultiplicityMode
import app.jalvedor.formatting.CompactFormatter as SingleMultiplicityMode
import app.jalvedor.formatting.PlainFormatter as SinglesMode
import app.jalvedor.state.BetState2
import app.messaging.ContextHolder
import androidx.media3.extractor.text.CuesWithTiming as TimedCues
import javatypes.Preconditions
import app.quatalio.BetFilterImpl
import subtitles.CueTimeline
import kotlin.NoWhenBranchMatchedException

// Marker for a start or end time that is not set.
private const val TIME_UNSET = -9223372036854775807L

/**
 * target is cast per method: the cue methods need an ArrayList of TimedCues kept sorted by start
 * time, the jalvedor methods need a FullJalvedorFragment.
 */
class TimedCueList(@JvmField val target: Any) : CueTimeline {

    /**
     * Starts with an empty list, so the instance is ready for the cue methods.
     */
    constructor() : this(ArrayList<Any>())

    override fun cuesAt(timeUs: Long): ImmutableList<*> {
        // Only the latest cue starting at or before timeUs is considered; earlier overlapping cues
        // are ignored. For cues [0,100) and [200,300), time 250 gives index 2 and picks the second
        // cue.
        val index = indexAfter(timeUs)
        if (index == 0) return ImmutableList.of<Any>()
        val cues = target as ArrayList<*>
        val cue = cues[index - 1] as TimedCues
        val endUs = cue.endTimeUs
        // An unset end keeps the cue showing indefinitely. At time 150 in the example above, the
        // first cue ended at 100, so the result is empty.
        return if (endUs == TIME_UNSET || timeUs < endUs) cue.cues else ImmutableList.of<Any>()
    }

    override fun previousCueTime(timeUs: Long): Long {
        val cues = target as ArrayList<*>
        // TIME_UNSET means nothing has started by timeUs, including the empty case.
        if (cues.isEmpty() || timeUs < (cues[0] as TimedCues).startTimeUs) return TIME_UNSET

        for (i in 1 until cues.size) {
            val current = cues[i] as TimedCues
            val startUs = current.startTimeUs
            if (timeUs == startUs) return startUs
            if (timeUs < startUs) {
                val prev = cues[i - 1] as TimedCues
                val prevEndUs = prev.endTimeUs
                // Between two starts, the earlier cue's end counts if it has passed. At 150 with
                // [0,100) and [200,300) this returns 100; at 50 it returns 0.
                return if (prevEndUs != TIME_UNSET && prevEndUs <= timeUs) prevEndUs else prev.startTimeUs
            }
        }

        val last = cues.last() as TimedCues
        val endUs = last.endTimeUs
        // timeUs is at or after the last start, so the result is that start while the cue runs,
        // else its end.
        return if (endUs == TIME_UNSET || timeUs < endUs) last.startTimeUs else endUs
    }

    override fun nextCueTime(timeUs: Long): Long {
        val cues = target as ArrayList<*>
        // Long.MIN_VALUE signals that no later change exists.
        if (cues.isEmpty()) return Long.MIN_VALUE
        if (timeUs < (cues[0] as TimedCues).startTimeUs) return (cues[0] as TimedCues).startTimeUs
        for (i in 1 until cues.size) {
            val cue = cues[i] as TimedCues
            if (timeUs < cue.startTimeUs) {
                val prevEndUs = (cues[i - 1] as TimedCues).endTimeUs
                // The previous cue's end is used only if it lies strictly between timeUs and the
                // next start. At 50 with [0,100) and [200,300) this gives 100; at 150 it gives
                // 200.
                return if (prevEndUs != TIME_UNSET && prevEndUs > timeUs && prevEndUs < cue.startTimeUs) {
                    prevEndUs
                } else {
                    cue.startTimeUs
                }
            }
        }
        val lastEndUs = (cues.last() as TimedCues).endTimeUs
        return if (lastEndUs != TIME_UNSET && timeUs < lastEndUs) {
            lastEndUs
        } else {
            Long.MIN_VALUE
        }
    }

    override fun clear() {
        (target as ArrayList<*>).clear()
    }

    // Inserts the cue sorted by start time; returns true when it is the cue shown at timeUs.
    override fun add(cue: TimedCues, timeUs: Long): Boolean {
        val startUs = cue.startTimeUs
        // A cue without a start time cannot be placed in the ordering, so it is rejected.
        Preconditions.checkArgumentUnmessaged(startUs != TIME_UNSET)
        val activeAtCurrentTime = startUs <= timeUs && (cue.endTimeUs == TIME_UNSET || timeUs < cue.endTimeUs)
        var activeAtOrAfterCurrentTime = activeAtCurrentTime

        val cues = target as ArrayList<TimedCues>
        // Scans from the end so a cue with an equal start lands after the existing ones. Any cue
        // passed over starts later than the new one; if it has also started by timeUs, cuesAt
        // would show it instead, so the result becomes false.
        for (i in cues.indices.reversed()) {
            if (startUs >= cues[i].startTimeUs) {
                cues.add(i + 1, cue)
                return activeAtOrAfterCurrentTime
            }
            if (cues[i].startTimeUs <= timeUs) {
                activeAtOrAfterCurrentTime = false
            }
        }

        // Reached when the new cue starts before every existing cue, including on an empty list.
        cues.add(0, cue)
        return activeAtOrAfterCurrentTime
    }

    override fun removeBefore(timeUs: Long) {
        val index = indexAfter(timeUs)
        // Drops every cue starting at or before timeUs, including the one cuesAt would return.
        if (index > 0) (target as ArrayList<*>).subList(0, index).clear()
    }

    fun indexAfter(timeUs: Long): Int {
        val cues = target as ArrayList<*>
        // Linear scan that depends on ascending start order; returns 0 for an empty list.
        for (i in cues.indices) if (timeUs < (cues[i] as TimedCues).startTimeUs) return i
        return cues.size
    }

    fun clearAndClose() {
        val fragment = target as FullJalvedorFragment
        // Data is cleared before the fragment closes, while the presenter is still reachable.
        fragment.presenter.jalvedorDataProvider.clearJalvedor()
        fragment.closeJalvedor()
    }

    fun convertEnhancedBets() {
        val jalvedorPresenter = (target as FullJalvedorFragment).presenter
        val bets = jalvedorPresenter.jalvedorDataProvider.singleBets as MutableMap<Any?, SingleBet>
        for (entry in bets.entries) {
            val bet = entry.value
            // Only enhanced singles that carry a stake are candidates.
            if (!bet.hasStake() || !bet.isEnhanced()) continue
            if ((bet as EnhancedSingleBet).calculateEnhancedReturns() > 0.0) {
                // Replaced in place under the same key, keeping type, base outcome, sport and
                // quick-bet flag.
                entry.setValue(SingleBet(bet.type, bet.baseOutcome, bet.sportId, bet.isQuickBet))
            }
        }
    }

    fun resetStakes() {
        val presenter = (target as FullJalvedorFragment).presenter
        val singleFilter = BetFilterImpl()
        val formatter = presenter.selectedTab.value
        val dataProvider: JalvedorDataProvider = presenter.jalvedorDataProvider

        // The selected tab's value is matched against the aliased formatters; an unknown value
        // throws and skips resetChangeFlags.
        when (formatter) {
            SinglesMode -> {
                val allSingles = dataProvider.singleBets.values.toList()
                val withStake = singleFilter.filterOpenSingles(allSingles, false)
                // Maps the filtered bets back, by id, to the instances held in the provider, so
                // the provider's own bets are the ones changed.
                val singles = withStake.mapNotNull { bet -> allSingles.firstOrNull { it.id == bet.id } }
                for (s in singles) { s.stake = 0.0; s.isEachWay = false }
                dataProvider.postJalvedorState(BetState2.JALVEDOR_IDLE)
            }
            SingleMultiplicityMode -> clearMultipleStakes(
                presenter,
                singleFilter.filterMultiplesWithMultiplicityOne(dataProvider.multipleBetList, false)
            )
            HigherMultiplicityMode -> clearMultipleStakes(
                presenter,
                singleFilter.filterMultiplesWithMultiplicityAboveOne(dataProvider.multipleBetList, false)
            )
            AllBetsMode -> {
                val singles = dataProvider.singleBets.values.toList()
                val multiples: List<MultipleBet> = dataProvider.multipleBetList
                for (s in singles) { s.stake = 0.0; s.isEachWay = false }
                for (m in multiples) { m.stake = 0.0; m.isEachWay = false }
                dataProvider.postJalvedorState(BetState2.JALVEDOR_IDLE)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Runs after whichever branch matched.
        dataProvider.resetChangeFlags()
    }

    // Clears stake and each-way on the given multiples and returns the slip to idle.
    private fun clearMultipleStakes(presenter: FullJalvedorPresenter, multiples: List<MultipleBet>) {
        for (m in multiples) { m.stake = 0.0; m.isEachWay = false }
        presenter.jalvedorDataProvider.postJalvedorState(BetState2.JALVEDOR_IDLE)
    }
}

// The slip's multiples in insertion order.
private val JalvedorDataProvider.multipleBetList: List<MultipleBet>
    get() = multipleBets.values.toList()
