package app.account.domain

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(val upstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a State2; it is forwarded as its second-factor enabled flag.
        upstream.emit((value as State2).settings.isSecondFactorEnabled)
    }
}
