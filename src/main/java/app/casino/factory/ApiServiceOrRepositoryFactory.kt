/*
 * Builds one of two unrelated objects for dependency injection, chosen by kind, from four
 * providers given at construction. Each call to get asks the providers for new values and casts
 * them to the constructor parameter types. A provider that returns another type therefore fails
 * with ClassCastException when get runs, not when the factory is created.
 */
package app.casino.factory

import auth.injection.AuthComponentImpl
import app.auth.usecases.GetAccountUseCase
import app.auth.usecases.PostLoginOauthUseCase
import app.casino.CasinoRepositoryImpl2
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.retrofit.ResponseTransformer
import com.evdavio.feature.auth.domain.data.repository.AuthenticationOauthRepository_Factory
import com.evdavio.feature.flags.FeatureFlag
import app.customerchat.CustomerChat
import dagger.internal.Factory
import javax.inject.Provider
import analytics.logger.ComponentFactory
import dagger.internal.Provider as DaggerProvider

/**
 * The four providers have no declared type, and their meaning depends on kind, so each slot feeds
 * a different parameter in each branch.
 */
class ApiServiceOrRepositoryFactory(
    val firstProvider: Provider<*>,
    val secondProvider: DaggerProvider<*>,
    val thirdProvider: DaggerProvider<*>,
    val fourthProvider: DaggerProvider<*>,
    // Selects which object this factory builds.
    val kind: Int
) : Factory<Any> {

    /**
     * Only kind 0 yields the casino repository; any other value, such as 1 or -5, yields the OAuth
     * login use case.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                CasinoRepositoryImpl2(
                    apiService = firstProvider.get() as CasinoApiService,
                    responseTransformer = secondProvider.get() as ResponseTransformer,
                    accountManager = thirdProvider.get() as AccountManagerProxy,
                    featureFlag = fourthProvider.get() as FeatureFlag
                )
            }
            else -> {
                // In this branch the providers themselves are cast to concrete provider classes
                // before get is called, so a plain provider whose value has the right type still
                // throws here.
                PostLoginOauthUseCase(
                    (firstProvider as AuthenticationOauthRepository_Factory).get(),
                    (secondProvider as ComponentFactory).get() as GetAccountUseCase,
                    (thirdProvider as AuthComponentImpl.FeatureFlagProvider).get() as FeatureFlag,
                    (fourthProvider as AuthComponentImpl.ProfileProvider2).get() as CustomerChat
                )
            }
        }
    }
}
