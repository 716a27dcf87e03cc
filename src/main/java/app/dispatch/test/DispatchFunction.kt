/*
 * One function whose behaviour kind selects. Kind 0 returns false, 1 stops a performance trace,
 * and 2 maps an account details payload to an entity. Any other kind adds two modules to a Koin
 * module's included modules.
 */
package app.dispatch.test

import app.analytics.PerformanceTraces
import app.di23.AccountModuleHolder
import app.di23.PlatformModuleHolder
import com.evdavio.apiclient.data.models.account.details.AccountDetailsResponseModel
import com.evdavio.feature.account.domain.data.mapper.toEntity
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module as ModuleDsl

@OptIn(KoinInternalApi::class)
class DispatchFunction(val kind: Int) : Function1<Any, Any> {
    override fun invoke(input: Any): Any = when (kind) {
        0 -> false
        1 -> {
            // With no trace held, nothing is stopped and Unit is still returned.
            PerformanceTraces.secondTrace?.stop()
            Unit
        }
        2 -> toEntity((input as AccountDetailsResponseModel).payload)
        else -> {
            (input as ModuleDsl).includedModules.addAll(arrayOf(AccountModuleHolder.module, PlatformModuleHolder.module))
            Unit
        }
    }
}
