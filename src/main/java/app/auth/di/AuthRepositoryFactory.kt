/*
 * Builds a SignUpWebUseCase on each get() call from an OAuth API service, a tracking service and a
 * fraud service taken from its providers.
 */
package app.auth.di

import account.registration.api.SignUpWebUseCase
import account.registration.api.TrackingService
import auth.injection.AuthComponentImpl
import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService
import fraud.FraudService
import inject.Factory
import javax.inject.Provider
import bindings.ViewBindings as AuthModule

class AuthRepositoryFactory(
    private val module: AuthModule,
    private val apiService: Provider<AuthenticationOauthApiService>,
    private val buildTrackingModel: Provider<TrackingService>,
    private val fraudChecker: AuthComponentImpl.TrackingProvider,
) : Factory {

    override fun get(): SignUpWebUseCase {
        // Every call asks each provider again, and the third argument throws ClassCastException
        // unless fraudChecker.get() returns a FraudService.
        return SignUpWebUseCase(
            apiService.get(),
            buildTrackingModel.get(),
            fraudChecker.get() as FraudService
        )
    }
}
