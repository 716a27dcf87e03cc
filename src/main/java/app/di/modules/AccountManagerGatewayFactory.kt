/*
 * Wires GetFormattedAccountBalanceUseCase from the AccountManagerProxy and the AccountRepository2
 * that the Koin scope resolves.
 */
package app.di.modules

import account.inbox.GetFormattedAccountBalanceUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import feature.account.repository.AccountRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AccountManagerGatewayFactory : Function2<Scope, ParametersHolder, GetFormattedAccountBalanceUseCase> {
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder):
            GetFormattedAccountBalanceUseCase {
        val accountManager: AccountManagerProxy =
            `$this$single`.get<AccountManagerProxy>();
        val repository: AccountRepository2 =
            `$this$single`.get<AccountRepository2>();
        // The ParametersHolder goes unused and every input comes from the scope, so a caller
        // cannot supply a different proxy or repository per request.
        return GetFormattedAccountBalanceUseCase(accountManager, repository);
    }
}
