package feature.account.repository

import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.account.core.domain.api.AccountApi
import com.evdavio.feature.account.core.domain.api.models.BalanceResponse
import com.evdavio.feature.account.core.domain.api.models.CustomerInboxHasMessagesRequest

/**
 * The account's balance and inbox over the account api, and the push gateway its updates come
 * through. A call that fails gives null.
 */
class AccountRepository2(
    private val accountApi: AccountApi,
    val pushGatewayService: PushGatewayService,
) {
    suspend fun getBalance(): BalanceResponse.Balance? =
        runCatching { accountApi.getBalance()?.balance }.getOrNull()

    suspend fun hasUnreadMessages(request: CustomerInboxHasMessagesRequest): Boolean? =
        runCatching { accountApi.hasMessages(request)?.result?.hasUnreadMessage }.getOrNull()
}
