package creators

import com.evdavio.feature.jalvedor.ui.presenters.BettingAnalytics
import dagger.internal.Factory

/**
 * The jalvedor component's quick bet slip action log: a new [BettingAnalytics] on every get().
 * [kind] is the slot the component asks for.
 */
class LazyCreator(val module: Any?, val kind: Int) : Factory<BettingAnalytics> {
    override fun get(): BettingAnalytics = BettingAnalytics()
}
