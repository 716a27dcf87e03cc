package modules

import android.content.Context
import app.storage2.SecurePreferencesStore
import app.storage2.SecureStorage
import org.koin.core.component.KoinComponent

/** Gives the app's secure storage, on the application context that the storage module's Koin holds. */
object SecureStorageFactory {
    @JvmStatic
    fun provideSecureStorage(module: KoinComponent): SecureStorage = SecurePreferencesStore(module.getKoin().get<Context>())
}
