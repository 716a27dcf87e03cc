/*
 * Builds one of four objects by caseIndex: a bet-updates subscription manager, a CTA calculator
 * holder, the initial AppState, or an address use case. Two constructors fill the same four
 * fields. The primary one accepts any index, while the secondary one, which takes an
 * AppStateModule, always selects the AppState recipe. Each branch casts module and the providers
 * to the types it needs, so the arguments must match the index or get() throws ClassCastException.
 */
package app.di.factories

import app.di.factories.PriorityUtils as InPlayModule

import app.jalvedor.JalvedorCollectionFactory as JalvedorCalculatorFactory
import app.alleto.CtaCalculatorHolder
import cta.CtaProcessorRegistry as CtaNavigator
import app.inplay.di.EventLevelComponent
import app.modules.AppModule
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.domain.state.JalvedorState
import com.evdavio.commons.domain.state.CashierState
import com.evdavio.commons.domain.state.CasinoState
import com.evdavio.commons.domain.state.SplashState
import com.evdavio.commons.presentation.di.modules.AppStateModule
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.PushGatewayServiceModule_ProvidePushGatewayServiceFactory
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.auth.domain.data.repository.BrimeTixRepository
import com.evdavio.feature.auth.domain.data.repository.BrimeTixRepository_Factory
import com.evdavio.feature.auth.domain.usecases.GetAddressesUseCase
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.interactors.inplay.ManageBetUpdatesSubscription
import com.google.android.gms.internal.measurement.h0_2
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import models.AmbassadorUiModel

// Builds one of several bindings, chosen by caseIndex.
class UseCaseFactory2 : Factory {

    val caseIndex: Int
    val module: Any
    /**
     * The field is typed Provider<*> so the secondary constructor can store a plain Provider. The
     * primary constructor stores a Provider2 in it, which must therefore be a Provider.
     */
    val firstProvider: Provider<*>
    val secondProvider: Provider2

    constructor(module: Any, firstProvider: Provider2, secondProvider: Provider2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.module = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    override fun get(): Any {
        return when (caseIndex) {
            0 -> {
                val accountManagerProxy =
                    (firstProvider as javax.inject.Provider<*>).get() as AccountManagerProxy
                // secondProvider must be this specific push gateway factory; its get() is already
                // typed, so the result needs no cast.
                val pushGatewayService: PushGatewayService =
                    (secondProvider as PushGatewayServiceModule_ProvidePushGatewayServiceFactory).get()
                // The module is only type-checked; its provision is done inline.
                module as InPlayModule
                ManageBetUpdatesSubscription(accountManagerProxy, pushGatewayService)
            }
            1 -> {
                val ctaNavigator = (firstProvider as javax.inject.Provider<*>).get() as CtaNavigator
                val calculatorFactory =
                    (secondProvider as javax.inject.Provider<*>).get() as JalvedorCalculatorFactory
                module as AppModule
                CtaCalculatorHolder(ctaNavigator, calculatorFactory)
            }
            2 -> {
                // All three AppState inputs come from providers: module yields the application id,
                // firstProvider the version name and secondProvider an Int version code. A value
                // of any other type throws here.
                val applicationId: String = (module as Provider<*>).get() as String
                val versionName: String = firstProvider.get() as String
                val versionCode: Int = secondProvider.get() as Int
                // Only the first three fields vary between calls. Both flags start false, the
                // ambassador strings and push token start empty, and each sub-state is a new
                // default instance, so every call returns a separate AppState.
                AppState(
                    applicationId,
                    versionName,
                    versionCode,
                    false,
                    false,
                    ambassador = AmbassadorUiModel("", ""),
                    pushyToken = "",
                    splashState = SplashState(),
                    cashierState = CashierState(),
                    jalvedorState = JalvedorState(),
                    casinoState = CasinoState(),
                )
            }
            else -> {
                // Any index other than 0, 1 and 2 reaches this branch. firstProvider must be the
                // BrimeTixRepository factory itself, whose get() is typed.
                val brimeTixRepository: BrimeTixRepository =
                    (firstProvider as BrimeTixRepository_Factory).get()
                val featureFlag = (secondProvider as javax.inject.Provider<*>).get() as FeatureFlag
                module as h0_2
                GetAddressesUseCase(brimeTixRepository, featureFlag)
            }
        }
    }

    // App state binding; the state module itself is not kept.
    constructor(
        stateModule: AppStateModule,
        module: Provider<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider2,
    ) {
        // caseIndex is fixed at 2, so get() always takes the AppState branch, which reads module,
        // firstProvider and secondProvider in that order.
        this.caseIndex = 2
        this.module = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }
}
