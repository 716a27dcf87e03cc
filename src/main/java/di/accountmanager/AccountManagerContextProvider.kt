package di.accountmanager

import account.AccountContext
import android.content.Context
import com.evdavio.core.accountmanager.AccountManagerProxy
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The account and application context that the pending-limits view model reads: a new
 * AccountContext on every get(). [module] is the limits module that the component passes in; it
 * provides nothing itself.
 */
internal class AccountManagerContextProvider(
    val module: Any,
    private val accountManagerProvider: Provider<AccountManagerProxy>,
    private val contextProvider: Provider<Context>,
) : Factory<AccountContext> {
    override fun get(): AccountContext = AccountContext(accountManagerProvider.get(), contextProvider.get())
}
