/*
 * Presenter for PlacedBetsFragment that holds the account, rate-the-app and row-mapping
 * dependencies. It also offers a static sum of the potential returns over a list of single bets.
 */
package app.jalvedor.reducer

import app.coroutines2.BasePresenter
import jalvedor.presentation.JalvedorRowDependencies
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.ratetheapp.domain.RateTheAppController

class PlacedBetsController(
    val accountManager: AccountManagerProxy,
    val rateTheAppController: RateTheAppController,
    val jalvedorMapper: JalvedorRowDependencies
) : BasePresenter<PlacedBetsFragment>() {


    var rateShown = false

    companion object {
        // Sums the potential returns at the accepted price; with excludeStake each bet's total stake is taken off
        @JvmStatic
        fun calculateReturns(excludeStake: Boolean, bets: ArrayList<SingleBet>?): Double {
            // A null list yields 0.0, and so does an empty one.
            var total = 0.0
            if (bets != null) {
                for (bet in bets) {
                    var potentialReturns = bet.getPotentialReturns(bet.acceptedPrice)
                    if (excludeStake) {
                        // Example: two bets that each return 15.0 at their accepted price, each
                        // with a total stake of 10.0, sum to 30.0 normally and to 10.0 with
                        // excludeStake.
                        potentialReturns -= bet.totalStake
                    }
                    total += potentialReturns
                }
            }
            return total
        }
    }
}
