/*
 * Base for the row layout builders: subclasses implement buildRenderables using the shared
 * RenderableFactory and these helpers for error rows and a common multiples status.
 */
package app.jalvedor.renderables

import app.errors.OutcomeError
import app.recycler.Renderable
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

abstract class RenderableBuilder(val rowRenderableFactory: RenderableFactory) {

    abstract fun buildRenderables(singleBets: Collection<SingleBet>, multipleBets: Collection<MultipleBet>,
            errors: List<OutcomeError>, bonusFunds: Boolean): ArrayList<Renderable>

    /**
     * Mutable per builder instance; SingleBetsRenderableBuilder adds its counter row only while
     * this is true.
     */
    var showMultipleDivider = true

    companion object {

        // 1 when every single bet has status 1 (or there are none), otherwise 2
        @JvmStatic
        fun resolveMultipleStatus(singleBets: Collection<SingleBet>) : Int {

            if (singleBets.isNotEmpty()) {

                for (bet in singleBets) {

                    if (bet.status != 1) {

                        return 2
                    }
                }
            }

            return 1

        }
    }

    /**
     * Matches by betTypeId and adds at most one row, for the first matching error, flagged isValid
     * false; no match adds nothing.
     */
    fun addErrorForSingleBet(id: Long, errors: List<OutcomeError>, rows: ArrayList<Renderable>) {
        if (errors.isNotEmpty()) {
            errors.firstOrNull { it.betTypeId == id }?.let {
                val errorRow = rowRenderableFactory.createErrorRow(it, false)
                rows.add(errorRow)
            }
        }
    }

    /**
     * Same as above but matches stakeId and flags the row isValid true;
     * SingleBetsRenderableBuilder calls this one for its single bets.
     */
    fun addErrorForMultipleBet(id: Long, errors: List<OutcomeError>, rows: ArrayList<Renderable>) {
        if (errors.isNotEmpty()) {
            errors.firstOrNull { it.stakeId == id }?.let {
                val errorRow = rowRenderableFactory.createErrorRow(it, true)
                rows.add(errorRow)
            }
        }
    }
}
