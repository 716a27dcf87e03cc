/*
 * Turns an index into a storage or data-access object, with the module and provider cast per
 * branch to the types that branch needs. Branch 2 builds a WithdrawalRepositoryImpl from the
 * CashierApiService that ServiceFactoryB returns. It passes that repository through
 * SharedUtils.checkFeatureFlag with a mock class name before returning it. Branch 1 creates the
 * widget API through Retrofit, with a not-null check. Each call constructs a new object, except
 * where the provider itself returns a shared one.
 */
package app.di2

import com.evdavio.feature.velderio.domain.data.storage.pelladex.PellaDexPreferencesLocalStorage
import app.jalvedor.events.LayoutUtils
import app.cashier.repository.WithdrawalRepositoryImpl
import app.di.factories.ServiceFactoryB
import app.di.providers.GeneralUtils
import app.di.providers.ProtoChecks
import app.factory.PushDataStorage
import app.inbox5.SetInboxMessageStatusUseCase
import app.storage2.KeyValueStore
import auth.injection.AuthComponentImpl
import bindings.ViewBindings
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.di.modules.ApplicationKoinProvider
import app.storage2.SecurePreferencesStore as SecurePreferences
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import inject.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class StorageFactory(
    val module: Any,
    val provider: Provider<*>,
    val index: Int
) : Factory {

    override fun get(): Any {
        // Indices 0 to 3 and 8 are explicit. Any other value, negatives included, builds
        // PushDataStorage.
        return when (index) {
            0 -> {
                // The inbox status use case takes the legacy inbox service straight from the
                // provider.
                val value2 = provider.get() as CustomerInboxLegacyApiService
                val m2 = module as SharedUtils
                m2.javaClass
                SetInboxMessageStatusUseCase(value2)
            }
            1 -> {
                val value1 = (provider as javax.inject.Provider<*>).get()
                val m0 = module as GeneralUtils
                m0.javaClass
                // Retrofit.create produces the WidgetApiService implementation, which must pass
                // the not-null check before it is returned.
                val createService = (value1 as Retrofit).create(WidgetApiService::class.java)
                val result1 = createService as WidgetApiService
                ProtoChecks.checkProvidesNotNull(result1)
                result1
            }
            2 -> {
                val value1 = (provider as ServiceFactoryB).get()
                val m0 = module as LayoutUtils
                m0.javaClass
                val value21 = (value1 as CashierApiService)
                val compB = WithdrawalRepositoryImpl(value21)
                // The repository is returned unchanged after this call, so the check only observes
                // it.
                SharedUtils.checkFeatureFlag(compB, "com.evdavio.feature.cashier.domain.repository.WithdrawalRepositoryMock")
                compB
            }
            3 -> {
                val value2 = provider.get() as android.content.Context
                val m2 = module as ApplicationKoinProvider
                m2.javaClass
                val value3 = (value2 as android.content.Context)
                // The provider's value must be a Context; SecurePreferencesStore, imported under
                // the alias SecurePreferences, wraps it.
                SecurePreferences(value3)
            }
            // The bet builder component's stored legs, kept in the app's local storage.
            8 -> PellaDexPreferencesLocalStorage(provider.get() as KeyValueStore)
            else -> {
                // The provider must be AuthComponentImpl.SettingsProvider, and its value must be a
                // KeyValueStore for PushDataStorage.
                val value2 = (provider as AuthComponentImpl.SettingsProvider).get()
                val m2 = module as ViewBindings
                m2.javaClass
                PushDataStorage(value2 as KeyValueStore)
            }
        }
    }
}
