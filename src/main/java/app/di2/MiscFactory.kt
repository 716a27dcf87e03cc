package app.di2

import android.content.Context
import app.cashier.navigation.CashierNavigator
import app.di8.KoinComponentHolder
import app.di8.ProviderFactory
import app.factory2.KoinHolder
import app.resources.ResourceFlags
import app.messaging.ContextHolder
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import inject.Factory
import inject.Provider2
import java.lang.ref.WeakReference
import javax.inject.Provider
import toast.ToastSnackbarNotifier

/**
 * Same index-switched pattern: each branch decides how module and provider are cast, so the pair
 * must match the index.
 */
class MiscFactory(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    override fun get(): Any {
        // Any index other than 1 or 3 builds what index 5 does.
        return when (index) {
            1 -> {
                val value2 = (provider as Provider2).get() as android.content.Context
                val m2 = module as ContextHolder
                m2.javaClass
                // Only the context's resources are passed on to ResourceFlags.
                ResourceFlags(value2.resources)
            }
            3 -> {
                // The provider's get() is not called. Its delegate goes to the static
                // provideFeatureFlag and must be a KoinComponentHolder.
                val value1 = provider as ProviderFactory
                val obj = value1.delegate
                val value2 = ProviderFactory.provideFeatureFlag(obj as KoinComponentHolder)
                val m0 = module as KoinHolder
                val comp2 = m0.applicationContext
                CashierNavigator(comp2, value2)
            }
            else -> {  // kind 5
                val value = provider.get()
                val m0 = module as ApplicationKoinProvider
                m0.javaClass
                // The WeakReference lets the Context be collected while the notifier is still
                // alive, so the notifier can later find it null.
                val comp2 = WeakReference(value as Context)
                ToastSnackbarNotifier(comp2)
            }
        }
    }
}
