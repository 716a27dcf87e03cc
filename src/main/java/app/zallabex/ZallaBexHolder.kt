package app.zallabex

import address.CashoutMapper
import com.evdavio.apiclient.data.services.sports.HomeApiService
import com.evdavio.feature.velderio.domain.zallabex.ZallaBexModel
import com.evdavio.feature.velderio.ui.zallabex.ZallaBexPresenter
import enhanced.outcomes.OutcomeEnhancer

/**
 * The presenter and listener start null and are assigned later. The model starts as a default
 * ZallaBexModel.
 */
class ZallaBexHolder(
    val homeApiService: HomeApiService,
    val enhancedOutcomeProxy: OutcomeEnhancer,
) {
    var presenter: ZallaBexPresenter? = null
    var listener: CashoutMapper? = null
    var model: ZallaBexModel = ZallaBexModel()

    /** Swaps each loaded outcome for its enhanced-odds form through enhancedOutcomeProxy. */
    val outcomeMapper = EnhancedOutcomeMapper(enhancedOutcomeProxy)

    class EnhancedOutcomeMapper(private val enhancer: OutcomeEnhancer) {
        /** Returns the outcome in the form it was given (enhanceOutcome keeps the model type). */
        @Suppress("UNCHECKED_CAST")
        fun <T> map(outcome: T): T = enhancer.enhanceOutcome(outcome) as T
    }
}
