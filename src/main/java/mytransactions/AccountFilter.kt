package mytransactions

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.FlowCollector

class AccountFilter<T>(
  private val downstream: FlowCollector<T>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
    val state = value as State2
    // States with disabled settings are dropped silently.
    if (state.settings.isEnabled()) {
      downstream.emit(value)
      }
    }
}
