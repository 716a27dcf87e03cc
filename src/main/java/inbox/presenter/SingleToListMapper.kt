/*
 * Adapts a list collector to take single inbox messages.
 */
package inbox.presenter

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import kotlinx.coroutines.flow.FlowCollector

class SingleToListMapper<T>(private val downstream: FlowCollector<List<T>>)
    : FlowCollector<CustomerInboxMessageItemModel> {
    override suspend fun emit(value: CustomerInboxMessageItemModel) {
        // One message m goes downstream as [m].
        downstream.emit(listOf(value) as List<T>)
    }
}
