/*
 * Groups unrelated one-argument operations behind a single (Any?) -> Any? type, chosen by the kind
 * fixed at construction. Each branch casts p1 to the type it expects, so an argument of the wrong
 * type throws ClassCastException. Kinds 0 and 4 ignore p1. Any kind outside 0 to 4 treats p1 as a
 * Koin Module and registers account definitions on it.
 */
package app.core

import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.bottombar.data.model.Section
import com.evdavio.feature.account.myaccount.domain.api.MyAccountApi
import com.evdavio.feature.obrevo.ui.viewmodels.ModuleDefinition
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import app.di23.AccountServiceFactory
import app.di23.ServiceFactory
import app.di23.FeatureFlagServiceFactory
import app.di12.ModuleFactory as WalletServiceFactory
import app.di23.MyAccountServiceFactory
import app.account.repository.MyAccountRepositoryImpl
import account.myaccount.usecase.GetCountOfCancelableWithdrawalsUseCase
import account.myaccount.usecase.InitializeMyAccountUseCase
import account.myaccount.usecase.LogOutUseCase
import account.myaccount.usecase.LicenceIdRefresher
import io.reactivex.Observable as EventStream
import org.koin.core.module.Module

class DefaultSwitchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind is a val, so one instance always takes the same branch; DefaultSwitchFunction(0), as
     * registered in FragmentRegistry, returns Section.DEFAULT.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 ->
            {
                Section.DEFAULT
            }
        1 ->
            {
                (p1 as List<CountryModel>).map { f: CountryModel -> f.isoCode }
            }
        2 ->
            {
                val action = p1 as CasinoCategoryAction
                // Returns an RxJava stream that emits only this error, so subscribers receive the
                // failure instead of a thrown exception.
                EventStream.error<Any>(IllegalArgumentException("Unknown Action type: ${action}"))
            }
        3 ->
            {
                (p1 as String).trim()
            }
        4 ->
            {
                Unit
            }
        else ->
            {
                val module = p1 as Module
                // Each factory registration creates a new instance every time it is requested.
                module.factory<MyAccountApi>(definition = ModuleDefinition(4) as org.koin.core.definition.Definition<MyAccountApi>)
                module.factory<InitializeMyAccountUseCase>(definition = AccountServiceFactory())
                module.factory<GetCountOfCancelableWithdrawalsUseCase>(definition = ServiceFactory())
                module.factory<LicenceIdRefresher>(definition = FeatureFlagServiceFactory())
                module.factory<LogOutUseCase>(definition = WalletServiceFactory())
                // single keeps one shared repository instance, unlike the factories above.
                module.single<MyAccountRepositoryImpl>(definition = MyAccountServiceFactory())
                Unit
            }
    }
}
