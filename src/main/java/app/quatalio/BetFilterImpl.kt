/*
 * Implements the bet filters as plain linear scans that keep input order and return new lists. The
 * multiples filters test multiplicity, and every filter adds a status check only when
 * includeCancelled is false.
 */
package app.quatalio

import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

class BetFilterImpl : BetFilter {

    override fun filterMultiplesWithMultiplicityAboveOne(
        value: Collection<MultipleBet>,
        includeCancelled: Boolean
    ): ArrayList<MultipleBet> {
        val result = ArrayList<MultipleBet>()
        // When includeCancelled is true, status is ignored; otherwise a bet must also have status
        // 1, so a multiplicity-3 bet with status 2 is dropped.
        if (includeCancelled) {
            value.forEach {
                if (it.multiplicity > 1) {
                    result.add(it)
                }
            }
        } else {
            value.forEach {
                if (it.multiplicity > 1 && it.status == 1) {
                    result.add(it)
                }
            }
        }
        return result
    }

    override fun filterOpenSingles(
        value: Collection<SingleBet>,
        includeCancelled: Boolean
    ): List<SingleBet> {
        return if (includeCancelled) {
            // Returns a new list rather than the input collection itself, even when nothing is
            // filtered out.
            value.toList()
        } else {
            value.filter { it.status == 1 }
        }
    }

    override fun filterMultiplesWithMultiplicityOne(
        value: Collection<MultipleBet>,
        includeCancelled: Boolean
    ): ArrayList<MultipleBet> {
        val result = ArrayList<MultipleBet>()
        if (includeCancelled) {
            value.forEach {
                if (it.multiplicity == 1) {
                    result.add(it)
                }
            }
        } else {
            value.forEach {
                if (it.multiplicity == 1 && it.status == 1) {
                    result.add(it)
                }
            }
        }
        return result
    }
}
