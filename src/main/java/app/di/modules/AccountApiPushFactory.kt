/*
 * Creates an AccountRepository2 from two scope lookups, the AccountApi service and the
 * PushGatewayService; both must already be defined in the same Koin graph, or get throws.
 */
package app.di.modules

import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.account.core.domain.api.AccountApi
import feature.account.repository.AccountRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AccountApiPushFactory : Function2<Scope, ParametersHolder, AccountRepository2> {
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder): AccountRepository2 {
        val accountsApi: AccountApi = `$this$single`.get<AccountApi>();
        val push: PushGatewayService = `$this$single`.get<PushGatewayService>();
        return AccountRepository2(accountsApi, push);
    }
}
