package app.bindings

import account.di.AccountVerificationComponent
import account.di.DaggerAccountVerificationComponent
import account.di.EvtaVioComponent
import account.di.EvtaVioComponentImpl
import account.di.HistoryComponent
import account.di.HistoryComponentImpl
import account.di.KycAddressComponent
import account.di.KycOccupationComponent
import account.di.LotteryComponent
import account.di.LotteryComponentImpl
import account.di.RegulatoryDepositComponent
import account.di.SettingsComponent
import account.di.UpdateAddressComponent
import account.di.UpdateMobileComponent
import account.di.UpdateMobileComponentImpl
import app.analytics2.AnalyticsModule
import app.di.providers3.ProviderFactory
import api.ProviderApiModule
import app.codec.TypeEqualityCheckerV7
import app.competitions.ui.DependencyFactory
import app.di10.AppComponent
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.factories.ComponentSupplier
import app.factories.DispatchAction
import app.jalvedor.DeferredCall
import app.jalvedor.events.LayoutUtils
import app.network.RetrofitHolder
import app.support.RowUtils
import app.ui.util.LayoutImageUtils
import com.evdavio.core.api.PushGatewayServiceModule
import ixrerex.di.IxrerexDependencies
import redirect.RedirectModule
import repositories.ProviderModule

/**
 * The account screens' components (KYC occupation and address, regulatory deposit, settings, account
 * verification), each
 * built on lookup from the application component seen as [AppComponent].
 */
class ComponentBindings(dependencies: Any) : ComponentModule<AppComponent>(dependencies) {

    override fun getComponents(): List<ComponentFactory<*>> =
        listOf(
            ComponentFactory(KycOccupationComponent::class.java, ProviderFactory(this, 2)),
            ComponentFactory(RegulatoryDepositComponent::class.java, ComponentSupplier(this, 2)),
            ComponentFactory(SettingsComponent::class.java, DispatchAction(this, 2)),
            ComponentFactory(KycAddressComponent::class.java, DeferredCall(this, 1)),
            ComponentFactory(UpdateAddressComponent::class.java, DependencyFactory(this, 1)),
            // The personal details' mobile number form (UpdateMobileFragment).
            component<UpdateMobileComponent> { UpdateMobileComponentImpl(AnalyticsModule(7), it) },
            // The application component itself, which the my-bets screen (EvtaVioFragment) looks up.
            component<AppComponent> { it },
            // Its My Bets fragments' component, on the shared module the other EvtaVio component takes (FactoryLambda 3).
            component<EvtaVioComponent> { EvtaVioComponentImpl(RowUtils(8), it) },
            // The cashier's transaction history (HistoryFragment); its modules are only type-checked.
            component<HistoryComponent> { HistoryComponentImpl(LayoutImageUtils(14), LayoutUtils(0), it) },
            // The hub's lottery history (LotteryFragment).
            component<LotteryComponent> { LotteryComponentImpl(it) },
            component<AccountVerificationComponent> {
                DaggerAccountVerificationComponent(
                    TypeEqualityCheckerV7(), ProviderApiModule(), ProviderModule(), PushGatewayServiceModule(),
                    RedirectModule(), it, IxrerexDependencies(RetrofitHolder(it.getRetrofit()))
                )
            },
        )
}
