package mytransactions

import com.evdavio.core.accountmanager.State as State2
import kotlinx.coroutines.flow.FlowCollector

class AccountFilter<T>(
  private val downstream: FlowCollector<T>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
    val state = value as State2
    // States without a signed-in account are dropped silently.
    if (state.settings.isLoggedIn()) {
      downstream.emit(value)
      }
    }
}
