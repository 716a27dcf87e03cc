/*
 * Asks the account repository whether the inbox holds any message with UNREAD status, and treats a
 * null answer as false.
 */
package account.inbox

import com.evdavio.feature.account.core.domain.api.models.CustomerInboxHasMessagesRequest
import com.evdavio.feature.account.core.domain.api.models.CustomerInboxHasMessagesRequest.Status
import feature.account.repository.AccountRepository2

class UnreadInboxCheck(val repository: AccountRepository2) {

    suspend fun hasUnreadMessages(): Boolean =
        repository.hasUnreadMessages(CustomerInboxHasMessagesRequest(setOf(Status.UNREAD))) ?: false
}
