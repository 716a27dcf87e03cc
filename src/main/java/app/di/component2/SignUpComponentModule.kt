/*
 * Builds the sign-up component. getComponents returns a single factory that receives the
 * application as AppComponentProvider, creates an AppComponentImpl and fills in its providers. The
 * service providers wrap the application. The four view-model providers are lambdas built here
 * from use cases that share one cached sign-up repository, plus the application component's
 * Retrofit, storage and account manager proxy.
 */
package app.di.component2

import signup.ValidateSignUpUseCase
import brimetix.BrimeTixScreenViewModel
import account.registration.api.TrackingService
import app.auth.usecases.PostLoginStartUseCase
import app.countrysearch.ui.SignUpCountryStateSelectionScreenViewModel
import app.di.AppComponent as ApplicationComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.signup.DateTimeProvider
import app.signup.SignUpApi
import app.signup.SignUpDataStorage
import com.evdavio.apiclient.data.services.account.LoginApiService
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository
import com.evdavio.feature.auth.domain.interactors.GetJwtTokenKeyUseCase
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase
import com.evdavio.signup.data.api.services.SignUpApiService
import com.evdavio.signup.data.repositories.SignUpDataInMemoryCache
import com.evdavio.signup.data.repositories.SignUpRetrofitRepository
import com.evdavio.signup.ui.views.SignUpScreenViewModel
import dagger.internal.DoubleCheck
import javax.inject.Provider
import signup.FetchInitialSignUpUseCase
import signup.FetchSignUpCountriesUseCase
import signup.FetchSignUpStandardUseCase
import signup.SignInUseCase
import signup.SubmitSignUpUseCase
import signup.ValidateFieldLazilyUseCase
import signup.ValidateFieldUseCase
import signup.country.CountrySelectionViewModel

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
                    // These casts only retype the providers to the component's field types. They
                    // are unchecked, hence the class-level suppression, so a wrong element type
                    // would only show when the value is used.
                    registrationRepositoryProvider =
                        AppComponentImpl.RegistrationRepositoryProvider(application) as Provider<RegistrationRepository>
                    loginApiProvider = AppComponentImpl.LoginApiServiceProvider(application) as Provider<LoginApiService>
                    // One sign-up repository per component over the application's Retrofit, so the screens share
                    // its registration-expired state; the view models are built anew on each get().
                    val core = application.getCoreComponent() as ApplicationComponent
                    // DoubleCheck makes the first get() build the repository and every later get()
                    // return that same instance. All four view-model providers therefore share one
                    // repository and one SignUpDataInMemoryCache. The Retrofit service is created
                    // on that first get(), not when the component is built.
                    val signUpApi = DoubleCheck.provider(Provider<SignUpApi> {
                        SignUpRetrofitRepository(core.retrofit().create(SignUpApiService::class.java), SignUpDataInMemoryCache())
                    })
                    // Runs on each get(). The repository is the shared one, but loginApiProvider
                    // is read when the view model is requested, not when this lambda is assigned.
                    signUpScreenViewModelProvider = Provider {
                        val api = signUpApi.get()
                        val loginApi = loginApiProvider.get()
                        // FetchInitialSignUpUseCase does not go through the repository. It reads
                        // the application's storage via SignUpDataStorage, with a fresh
                        // DateTimeProvider for each view model.
                        SignUpScreenViewModel(
                            FetchSignUpStandardUseCase(api),
                            FetchInitialSignUpUseCase(SignUpDataStorage(core.storage(), DateTimeProvider())),
                            ValidateFieldLazilyUseCase(api),
                            ValidateFieldUseCase(api),
                            SubmitSignUpUseCase(api),
                            SignInUseCase(
                                PostLoginStartUseCase(PostLoginStartRepository(loginApi)),
                                GetJwtTokenKeyUseCase(),
                                TrackingService(application.getContext()),
                                PostLoginFinishUseCase(PostLoginFinishRepository(loginApi)),
                                core.accountManagerProxy(),
                            ),
                        )
                    }
                    countryStateViewModelProvider =
                        Provider { SignUpCountryStateSelectionScreenViewModel(FetchSignUpCountriesUseCase(signUpApi.get())) }
                    countrySelectionViewModelProvider =
                        Provider { CountrySelectionViewModel(FetchSignUpCountriesUseCase(signUpApi.get())) }
                    // Both use cases call signUpApi.get(), and it returns the same cached
                    // repository each time.
                    brimeTixViewModelProvider =
                        Provider { BrimeTixScreenViewModel(SubmitSignUpUseCase(signUpApi.get()), ValidateSignUpUseCase(signUpApi.get())) }
                }
            },
        )
}
