/*
 * Dispatches on a fixed selector to one of several unrelated one-argument operations, casting the
 * untyped argument to whatever the chosen case expects. Selectors 0, 1 and 10 register Koin
 * definitions on a module and return Unit, 9 hides a semantics node from accessibility services,
 * and 5 and 6 ignore their argument. The remaining cases map their input to a value. An argument
 * of the wrong type for the selector throws ClassCastException, and any selector outside 0 to 10,
 * negative ones included, falls to the SingleBet check.
 */
package app.di3

import app.callbacks3.SecuritySettingsViewModel
import app.braratro.ui.Keyed
import app.cashier.model.CashierSolution
import app.storage2.KeyValueStore
import app.storage2.SharedPreferencesStore
import org.koin.dsl.bind
import com.evdavio.apiclient.data.models.casino.TranslationsModel
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.ApiResult
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet
import com.evdavio.feature.casino.domain.models.Translations
import com.evdavio.feature.casino.domain.models.mapToDomainModel
import com.evdavio.pgate.data.models.PushGatewayDepositLimitConfirmation
import com.lamudi.phonefield.Country
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module as ModuleDsl
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser

@OptIn(ExperimentalComposeUiApi::class)
class ModuleFunction(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        // A factory definition builds a new SecuritySettingsViewModel on every request, through
        // ServiceViewModelFactory.
        0 -> {
            (p1 as ModuleDsl).factory<SecuritySettingsViewModel>(definition = ServiceViewModelFactory())
            Unit
        }
        1 -> {
            (p1 as ModuleDsl).factory<AccountManagerProxy>(definition = { AccountManagerProxy.getInstance() })
            Unit
        }
        2 -> (p1 as Country).code
        // A null result, or a result that is a null TranslationsModel, yields an empty default
        // Translations instead of null.
        3 -> (p1 as ApiResult<*>).result.let { (it as TranslationsModel?)?.mapToDomainModel() } ?: Translations()
        4 -> (p1 as Keyed).key
        5 -> Unit
        6 -> Unit
        7 -> {
            // The pair holds the list of cashier solutions first and an optional Long id second.
            val (list, value) = p1 as Pair<*, *>
            val casinoList = (list as List<CashierSolution>)
            // With no matching id, which includes a null id, the first element is used. An empty
            // list therefore throws NoSuchElementException.
            casinoList.find { it.id == (value as Long?) } ?: casinoList.first()
        }
        // The deposit limit stream's error fallback: any failure becomes the default confirmation.
        8 -> (p1 as Throwable).let { PushGatewayDepositLimitConfirmation() }
        9 -> {
            (p1 as SemanticsScope).invisibleToUser()
            Unit
        }
        10 -> {
            (p1 as ModuleDsl).single<SharedPreferencesStore>(definition = { SharedPreferencesStore(androidContext()) }) bind KeyValueStore::class
            Unit
        }
        else -> (p1 as SingleBet).lineDistance != null
    }
}
