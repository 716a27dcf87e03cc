package rdl

import com.evdavio.rdl.DepositLimitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 needs a ConfirmationFlow upstream and DepositLimitRepository; other kinds need a
 * Function2 repository.
 */
class SwitchingFlow2 (private val upstream: Flow<Any?>,
                      private val repository: Any?,
                      private val kind:Int) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Wrong argument types throw ClassCastException only once collect starts.
        when(kind) {
            // kind 0 fetches the acknowledgement content for each confirmation
            0 -> {
                (upstream as ConfirmationFlow).collect(MapNotNullCollector(collector,repository as DepositLimitRepository))
            }
            else -> {
                // the repository is a suspend transform of each value
                @Suppress("UNCHECKED_CAST")
                val transform = repository as suspend (Any?) -> Any?
                upstream.collect { collector.emit(transform(it)) }
            }
        }
    }
}
