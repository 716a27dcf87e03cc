/*
 * One app-wide flow of cashier actions, read through its read-only view.
 */
package cashier

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object CashierEvents {
    val events = MutableSharedFlow<CashierAction>()
    val sharedEvents = events.asSharedFlow()
}
