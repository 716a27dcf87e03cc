package app.di.component2

import app.di15.ComponentFactory
import app.di15.ComponentModule
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import javax.inject.Provider

/**
 * Registers the sign-up component [AppComponentImpl] with the application's ComponentRegistry. Unlike the
 * other modules it is handed the application itself: each of the component's providers asks the
 * [AppComponentProvider] again on every get().
 */
@Suppress("UNCHECKED_CAST")
class SignUpComponentModule(application: Any) : ComponentModule<AppComponentProvider>(application) {
    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(
            component<AppComponentImpl> { application ->
                AppComponentImpl().apply {
                    coreProvider = AppComponentImpl.CoreProvider(application)
                    featuresManagerProvider = AppComponentImpl.FeaturesManagerProvider(application)
                    liveChatServiceProvider = AppComponentImpl.LiveChatServiceProvider(application)
                    localStoreProvider = AppComponentImpl.LocalStoreProvider(application)
                    stringTransformerProvider = AppComponentImpl.StringTransformerProvider(application)
                    registrationRepositoryProvider =
                        AppComponentImpl.RegistrationRepositoryProvider(application) as Provider<RegistrationRepository>
                    loginApiProvider = AppComponentImpl.LoginApiServiceProvider(application) as Provider<LoginApiService>
                }
            },
        )
}
