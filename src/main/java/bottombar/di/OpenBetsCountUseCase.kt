/*
 * Holds the account manager and the bottom-bar repository that OpenBetsCountFlowCollector reads.
 */
package bottombar.di

import com.evdavio.bottombar.data.BottomBarRepository
import com.evdavio.core.accountmanager.AccountManagerProxy

import javax.inject.Inject

class OpenBetsCountUseCase @Inject constructor(
    val accountManager: AccountManagerProxy,
    val repository: BottomBarRepository,
)
