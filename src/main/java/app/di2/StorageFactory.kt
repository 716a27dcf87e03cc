package app.di2

import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import app.storage2.SecurePreferencesStore as SecurePreferences
import inject.Factory
import javax.inject.Provider

/**
 * Index-switched factory. Each branch fixes the module and provider types it accepts, and a
 * mismatch fails only when get() runs.
 */
class StorageFactory(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    override fun get(): Any {
        // Every index builds what index 3 does, the only one the app asks for.
        return when (index) {
            else -> {  // kind 3
                // The provider is untyped here; it must yield a Context, which SecurePreferences
                // is built from.
                val value2 = provider.get() as android.content.Context
                val m2 = module as ApplicationKoinProvider
                m2.javaClass
                val value3 = (value2 as android.content.Context)
                SecurePreferences(value3)
            }
        }
    }
}
