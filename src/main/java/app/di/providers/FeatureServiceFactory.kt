/*
 * Builds one of twelve feature-layer dependencies on each get call, chosen by caseIndex, with a
 * single provider feeding the selected branch. Retrofit branches create service proxies. Two
 * branches pass their result to SharedUtils.checkFeatureFlag together with a class name string.
 * Branch 6 is the only one that also uses module: it casts it to BrimeTixRepository_Factory and
 * asks it for the repository that becomes the first argument of RetrieveAddressUseCase.
 */
package app.di.providers

import app.checks.ProvidesChecks

import account.registration.api.PhoneNumberVerificationService
import app.auth.usecases.RetrieveAddressUseCase
import app.dratetra.DrateTraRepositoryImpl as BreachedLimitsInteractor
import com.evdavio.apiclient.data.services.account.AccountAddressService
import com.evdavio.apiclient.data.services.account.BrimeTixApiService
import com.evdavio.apiclient.data.services.account.RegistrationApiService
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.apiclient.data.services.pelladex.PellaDexService
import com.evdavio.feature.auth.domain.data.repository.BrimeTixRepository_Factory
import com.evdavio.feature.cashier.ui.delegate.DefaultPaypalDelegate
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.location.ui.tracking.LocationTrackingImpl
import com.evdavio.feature.evtavio.domain.data.remote.EvtaVioApiService
import com.evdavio.feature.referafriend.domain.data.repository.QrCodeRepositoryImpl
import com.evdavio.feature.velderio.domain.data.api.SyreVikApiService
import app.share.ImageSaver as DownloadFileManager
import dagger.internal.Factory
import javax.inject.Provider
import app.di2.SharedUtils
import retrofit2.Retrofit
import search.SearchFeatureGateway
import searchdata.SearchFeatureRepository
import velderio.pelladex.InsertPellaDexOutcome

/** Several provider bindings in one factory; [caseIndex] selects which one [get] builds. */
class FeatureServiceFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Factory<Any?> {

    /**
     * Any caseIndex outside 0..10 falls through to the else branch and builds
     * InsertPellaDexOutcome rather than failing. Each cast throws ClassCastException if the
     * provider supplies another type.
     */
    override fun get(): Any = when (caseIndex) {
        // Branches 0, 1, 2 and 9 share one pattern: the provider must return a Retrofit instance,
        // create builds the service interface, and the proxy is passed to
        // ProvidesChecks.requireProvided.
        0 -> (provider.get() as Retrofit).create(SyreVikApiService::class.java)
            .also { ProvidesChecks.requireProvided(it) }
        1 -> (provider.get() as Retrofit).create(EvtaVioApiService::class.java)
            .also { ProvidesChecks.requireProvided(it) }
        2 -> (provider.get() as Retrofit).create(AccountAddressService::class.java)
            .also { ProvidesChecks.requireProvided(it) }
        3 -> BreachedLimitsInteractor(
            provider.get() as DrateTraApiService
        ).also {
            // The instance goes through the mock check under the given class name before it is
            // returned.
            SharedUtils.checkFeatureFlag(it, "com.evdavio.feature.dratetra.domain.BreachedLimitsErrorInteractorMock")
        }
        // Wraps the ImageSaver that the provider supplies, referred to in this file by the alias
        // DownloadFileManager.
        4 -> QrCodeRepositoryImpl(
            provider.get() as DownloadFileManager
        )
        5 -> SearchFeatureGateway(
            provider.get() as SearchFeatureRepository
        )
        // module.get() runs on every call to this branch, so the repository is whatever that
        // factory hands out at that moment. The feature flag comes from the provider.
        6 -> RetrieveAddressUseCase(
            (module as BrimeTixRepository_Factory).get(),
            provider.get() as FeatureFlag
        )
        7 -> {
            // The helper is resolved, but the delegate is built without it.
            provider.get() as PayPalHelper
            DefaultPaypalDelegate()
        }
        // The provider's LocationTrackingImpl is returned as is, after going through the same
        // checkFeatureFlag call as branch 3 with its own class name.
        8 -> (provider.get() as LocationTrackingImpl)
            .also { SharedUtils.checkFeatureFlag(it, "com.evdavio.location.LocationTrackingMock") }
        9 -> (provider.get() as Retrofit).create(BrimeTixApiService::class.java)
            .also { ProvidesChecks.requireProvided(it) }
        10 -> PhoneNumberVerificationService(
            provider.get() as RegistrationApiService
        )
        else -> InsertPellaDexOutcome(
            provider.get() as PellaDexService
        )
    }
}
