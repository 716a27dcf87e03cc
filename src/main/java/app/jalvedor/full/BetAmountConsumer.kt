package app.jalvedor.full

import io.reactivex.functions.Consumer as Acceptor
import com.evdavio.feature.jalvedor.domain.data.models.Bet
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment

/** Passes each emitted amount for [bet] on to the fragment. */
public class BetAmountConsumer(
    @JvmField val fragment: FullJalvedorFragment,
    @JvmField val bet: Bet
) : Acceptor<Double> {

    /**
     * No filtering here: every emitted amount, including zero, reaches the fragment.
     */
    override fun accept(amount: Double) {
        fragment.setBetAmount(bet, amount)
    }
}
