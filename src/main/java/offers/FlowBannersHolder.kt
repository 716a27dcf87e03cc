/*
 * Holds the account manager and banners use case together as one injectable dependency.
 */
package offers

import banners.BannersUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

class FlowBannersHolder @Inject constructor(
    val accountManager: AccountManagerProxy,
    val flowBannersScreenModel: BannersUseCase,
)
