/*
 * Builds a new UnreadInboxCheck around the scope's AccountRepository2 on each invoke; if the
 * repository lookup fails, that failure comes straight out of invoke.
 */
package app.di.modules

import account.inbox.UnreadInboxCheck
import feature.account.repository.AccountRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class WrapperFactory : Function2<Scope, ParametersHolder, UnreadInboxCheck> {
    public override fun invoke(`$this$factory`: Scope, it: ParametersHolder): UnreadInboxCheck {
        val accountRepository: AccountRepository2 =
            `$this$factory`.get<AccountRepository2>();
        return UnreadInboxCheck(accountRepository);
    }
}
