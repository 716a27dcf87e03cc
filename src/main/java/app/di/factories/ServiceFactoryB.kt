package app.di.factories

import app.factory2.ModuleProvider
import app.inject.DelegateProvider
import inject.Factory
import app.raf.state.RafLaunchStateUseCaseImpl
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.raf.v2.data.RafRepository
import javax.inject.Provider

/**
 * type selects what get() builds. module and provider must match that branch's casts, or get()
 * throws ClassCastException.
 */
class ServiceFactoryB(
    val module: Any,
    val provider: Provider<*>,
    val type: Int
) : Factory {
    override fun get(): Any {
        val component = module
        val dep = provider
        return when (type) {
            else -> {  // kind 1
                // Here the roles swap: module supplies the repository, and provider supplies the
                // module the account manager proxy is taken from.
                val repository = (component as DelegateProvider).get() as RafRepository
                val proxy: AccountManagerProxy =
                    ModuleProvider.resolveAccountManager((dep as ModuleProvider).module as KoinProvider)
                RafLaunchStateUseCaseImpl(repository, proxy)
            }
        }
    }
}
