/*
 * Wraps the scope's AccountManagerProxy in a new AccountManagerHolder; the ParametersHolder
 * argument is ignored, so only the resolved proxy decides the holder's contents.
 */
package app.di.modules

import account.inbox.AccountManagerHolder
import com.evdavio.core.accountmanager.AccountManagerProxy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AccountManagerSingleFactory : Function2<Scope, ParametersHolder, AccountManagerHolder> {
    public override fun invoke(`$this$single`: Scope, it: ParametersHolder): AccountManagerHolder {
        val proxy: AccountManagerProxy =
            `$this$single`.get<AccountManagerProxy>();
        return AccountManagerHolder(proxy);
    }
}
