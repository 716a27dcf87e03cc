package account.domain.interactors

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.extensions.request
import javax.inject.Inject
import app.result.fromApiResponse
import com.evdavio.apiclient.data.models.account.BalanceWithStatusModel
import com.evdavio.core.accountmanager.Balance

class GetAccountBalanceUseCase @Inject constructor(
    val service: AccountApiService,
) {

    /**
     * Wraps the API call in request, then maps its response with asBalanceModel.
     */
    suspend fun fetchAccountBalance() =
        request { service.getAccountBalance() }
            .fromApiResponse { it.asBalanceModel() }
}

/**
 * The account state's balance from the balance call: the balance and promotional amounts; funds are
 * known once the answer holds a balance block.
 */
fun BalanceWithStatusModel.asBalanceModel(): Balance = balance.let {
    Balance(hasFunds = it != null, userBalance = it?.balance ?: 0.0, bonusBalance = it?.promotionalBalance ?: 0.0)
}
