package app.di

import account.domain.interactors.GetAccountBalanceUseCase
import android.content.Context
import calrinex.query.CalrinexCourseFilterQuery
import app.cashier.di.CashierComponent2
import app.cashier.bus.UserBalanceViewModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import app.calrinex.filters.CalrinexInfoPresenter
import fraud.FraudServiceImpl
import inject.Factory
import javax.inject.Provider

// kind selects which dependency get() builds
class ProviderFactory(@JvmField val module: Any, @JvmField val provider: Provider<*>, @JvmField val kind: Int) : Factory {
    /**
     * module is read only by the fallback branch, which needs a
     * CashierComponent2.AccountManagerProvider; any kind other than 0 or 1 lands there.
     */
    override fun get(): Any {
        when (this.kind) {
            0 -> {
                return CalrinexInfoPresenter(provider.get() as CalrinexCourseFilterQuery)
            }
            1 -> {
                val context = provider.get() as Context
                // Keeping the application context stops a shorter-lived context, such as an
                // Activity, from being held by the service.
                return FraudServiceImpl(context.applicationContext)
            }
            else -> {
                val proxy: AccountManagerProxy = (module as CashierComponent2.AccountManagerProvider).get()
                return UserBalanceViewModel(proxy, provider.get() as GetAccountBalanceUseCase)
            }
        }
    }
}
