package rdl

import com.evdavio.core.accountmanager.State
import com.evdavio.rdl.DepositLimitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offers.DefaultOfferListUseCase
import offers.FilteredOfferListFlow

/**
 * Nothing runs until collect is called, and each collect starts a new collection of source.
 */
internal class SwitchingFlow(private val source: Flow<Any?>, private val dependency: Any?, private val dependencyType: Int) :
    Flow<Any?> {

    // Type 0 maps deposit limit requests; any other type filters the offer list.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A zero type needs a DepositLimitRepository; any other type needs a
        // DefaultOfferListUseCase, or the cast of dependency throws.
        when (dependencyType) {
            0 -> source.collect(RdlRequestFlowMapper(collector, dependency as DepositLimitRepository))
            else -> (source as Flow<State>).collect(FilteredOfferListFlow(collector, dependency as DefaultOfferListUseCase))
        }
    }
}
