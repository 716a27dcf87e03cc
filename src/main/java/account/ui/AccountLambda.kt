/*
 * Runs one of several unrelated one-argument actions, picked by the integer kind fixed at
 * construction, and returns that action's result as Any. Each branch casts the untyped argument to
 * the type it expects, so a wrong argument type throws ClassCastException. The branches build a
 * footer view, set up a navigation argument, toggle a TextView, configure Retrofit, build cashier
 * menu items, register Koin definitions or read a net deposit value.
 */
package account.ui

import account.inbox.AccountManagerHolder
import account.inbox.FlowAccountHasKycStrategiesUseCase
import account.inbox.FlowAccountUpdatesUseCase
import account.inbox.GetFormattedAccountBalanceUseCase
import account.inbox.UnreadInboxCheck
import android.content.Context
import android.widget.TextView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.cashier.options.CashierMenuItem
import app.di.modules.AccountApiFactory
import app.di.modules.AccountApiPushFactory
import app.di.modules.AccountManagerGatewayFactory
import app.di.modules.AccountManagerSingleFactory
import app.di.modules.ZallaBexDefinitions
import app.di.modules.WrapperFactory
import app.account.AccountUpdatesHolder
import app.coroutines.applicationScopeQualifier
import app.livedata.extensions.updateVisibility
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.api.retrofit.addJacksonConverter as applyDefaultBuilder
import com.evdavio.feature.account.core.domain.api.AccountApi
import com.evdavio.feature.footer.ui.views.FooterView
import feature.account.repository.AccountRepository2
import mytransactions.PageFiltersEntity
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import qualifier.ScopeQualifierFactory
import retrofit2.Retrofit

/**
 * Instances are stateless apart from kind, so one instance always runs the same branch.
 */
class AccountLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (this.kind) {
        0 -> (p1 as Context).let { ctx -> FooterView(ctx, null) }
        1 -> {
            (p1 as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        // The TextView is made visible only when it holds at least one character, so an empty text
        // hides it.
        2 -> updateVisibility(p1 as TextView, (p1 as TextView).text.length > 0, false)
        3 -> (p1 as Retrofit.Builder).applyDefaultBuilder()
        // Marks at most one item as selected: for WITHDRAW only the second item gets true, and a
        // section outside these four selects none.
        4 -> (p1 as MyAccountSection).let { selected ->
            listOf(
                CashierMenuItem(MyAccountSection.DEPOSIT, R.string.deposit, selected == MyAccountSection.DEPOSIT),
                CashierMenuItem(MyAccountSection.WITHDRAW, R.string.withdraw, selected == MyAccountSection.WITHDRAW),
                CashierMenuItem(MyAccountSection.MANAGE_PAYMENT, R.string.manage_payment_options, selected == MyAccountSection.MANAGE_PAYMENT),
                CashierMenuItem(MyAccountSection.TRANSACTION_HISTORY, R.string.transaction_history, selected == MyAccountSection.TRANSACTION_HISTORY)
            )
        }
        // Only checks that the argument is a String, throwing ClassCastException otherwise, and
        // returns Unit.
        5 -> {
            p1 as String
            Unit
        }
        // In Koin, single keeps one shared instance per container, while factory builds a new
        // instance on each lookup.
        6 -> (p1 as Module).run {
            factory<AccountApi>(definition = AccountApiFactory())

            single<FlowAccountHasKycStrategiesUseCase>(definition = ZallaBexDefinitions(0) as Scope.(ParametersHolder) -> FlowAccountHasKycStrategiesUseCase)

            // The second dependency is resolved by the application scope qualifier, so the holder
            // gets the application-wide coroutine scope rather than the default binding.
            single<AccountUpdatesHolder>(definition = { AccountUpdatesHolder(get(), get(applicationScopeQualifier())) })

            single<FlowAccountUpdatesUseCase>(definition = { FlowAccountUpdatesUseCase(get(), get(), get(ScopeQualifierFactory.named())) })

            factory<UnreadInboxCheck>(definition = WrapperFactory())

            single<AccountManagerHolder>(definition = AccountManagerSingleFactory())

            single<GetFormattedAccountBalanceUseCase>(definition = AccountManagerGatewayFactory())

            single<AccountRepository2>(definition = AccountApiPushFactory())

            Unit
        }
        else -> (p1 as PageFiltersEntity).let { inputs ->
            inputs.netDeposit ?: throw IllegalArgumentException("Required value was null.")
        }
    }
}
