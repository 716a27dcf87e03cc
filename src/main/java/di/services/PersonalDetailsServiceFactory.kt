/*
 * Builds one of six objects chosen by index, each branch casting module and provider to the types
 * it needs, so a wrong pairing fails with a ClassCastException at get. Index 0 creates
 * PersonalDetailsService from Retrofit, 1 a MediaFileProcessor with an executor, 2 a
 * JalvedorCtaLauncher, 3 the view model from the two sign-up use cases, 4 the feeling repository,
 * and any other index a PushGatewayMarketSummary.
 */
package di.services

import account.di.AddressComponentImpl.AccountManagerProvider
import android.content.Context
import app.jalvedor.cta.JalvedorCtaLauncher
import app.jalvedor.di2.ApiServiceFactory
import app.di.providers.ProtoChecks
import com.evdavio.apiclient.data.services.account.PersonalDetailsService
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.services.inplay.PushGatewayMarketSummary
import app.di2.SharedUtils
import dagger.internal.Factory
import inject.Provider2
import java.util.concurrent.ExecutorService
import javax.inject.Provider
import media.MediaFileProcessor
import brimetix.BrimeTixScreenViewModel as PersonalDetailsViewModel
import repository.PostCustomerFeelingRepositoryImpl
import retrofit2.Retrofit
import signup.SubmitSignUpUseCase
import signup.ValidateSignUpUseCase
import zendesk.core.MediaFileResolver

class PersonalDetailsServiceFactory(val module: Any, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? {
        return when (index) {
            0 -> {
                val retrofit = (provider as AccountManagerProvider).get() as Retrofit
                val service = retrofit.create(PersonalDetailsService::class.java)
                ProtoChecks.checkProvidesNotNull(provides = service)
                service
            }
            1 -> MediaFileProcessor(
                (module as javax.inject.Provider<*>).get() as MediaFileResolver,
                (provider as Provider2).get() as ExecutorService,
            )
            // This branch needs only a Provider yielding a Context, and the activity is passed as
            // its fully qualified class name, not as a class object.
            2 -> JalvedorCtaLauncher(
                provider.get() as Context,
                MainActivity::class.java.name,
            )
            3 -> PersonalDetailsViewModel(
                (module as javax.inject.Provider<*>).get() as SubmitSignUpUseCase,
                (provider as javax.inject.Provider<*>).get() as ValidateSignUpUseCase,
            )
            4 -> {
                val repositoryImpl = (provider as ApiServiceFactory).get() as PostCustomerFeelingRepositoryImpl
                // The repository is passed with the name of a mock class to
                // SharedUtils.checkFeatureFlag, and the call's result, if any, is not used; the
                // same instance is returned.
                SharedUtils.checkFeatureFlag(
                    repositoryImpl,
                    "com.evdavio.feature.peldadex.domain.repository.PostCustomerFeelingRepositoryMock"
                )
                repositoryImpl
            }
            else -> {
                PushGatewayMarketSummary(
                    (provider as Provider2).get() as WebSocketService,
                )
            }
        }
    }
}
