/*
 * Declares filters that split multiple bets by multiplicity and select single bets, each with a
 * flag that decides whether bets are also checked by status.
 */
package app.quatalio

import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

interface BetFilter {

    fun filterMultiplesWithMultiplicityAboveOne(
        value: Collection<MultipleBet>,
        includeCancelled: Boolean
    ): ArrayList<MultipleBet>

    fun filterMultiplesWithMultiplicityOne(
        value: Collection<MultipleBet>,
        includeCancelled: Boolean
    ): ArrayList<MultipleBet>

    fun filterOpenSingles(
        value: Collection<SingleBet>,
        includeCancelled: Boolean
    ): List<SingleBet>
}
