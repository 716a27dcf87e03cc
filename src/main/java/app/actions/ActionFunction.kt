/*
 * Wraps a payload and a kind so that one callable can run one of several deferred actions later.
 * The actions are creating a notifier, reading a view-model factory, resetting a keyboard,
 * building an item decoration, sending a terms-and-conditions message to a callback, loading a
 * race overview, or wiring a feature component. invoke casts payload to the type its kind expects,
 * so a mismatched pair fails with ClassCastException when invoked, not when constructed. Kinds 0,
 * 1 and 3 return Unit, and the others return what they build or read. Every fallback call builds a
 * new component.
 */
package app.actions

import dagger.internal.SingleCheck

import com.evdavio.commons.presentation.views.recyclerview.decorators.MarginItemDecoration
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.auth.ui.activities.BaseAuthActivity
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataRaceOverviewDialogFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import java.lang.ref.WeakReference
import toast.ToastSnackbarNotifier
import velderio.di2.VelderioModule
import app.di.factories.AppServiceFactory
import app.di.factories.MiscFactory
import app.banners.BannersPresenterFactory
import app.banners.landing.BannersScrollableLandingPageFragment
import app.di.ServiceFactory as AjServiceFactory
import app.widget3.FeatureComponent
import javatypes.Preconditions
import app.callbacks.BaseOutcomeButton
import app.di.factories2.ServiceFactory as HbServiceFactory
import app.jalvedor.di2.ServiceFactory as MaServiceFactory
import odds.OddsConverterFactory as ModuleFactory
import app.di.SharedModule
import app.cashier.ui3.CashierListItem
import banners.BannersUseCase
import javax.inject.Provider

/**
 * Deferred action; [kind] selects what [invoke] does with [payload].
 */
class ActionFunction(
    val payload: Any?,
    val kind: Int,
) : () -> Any {

    /**
     * Treats a bare function as kind 1, so invoke later feeds it the terms-and-conditions message.
     */
    constructor(function: Function1<*, *>) : this(function, 1)

    override fun invoke(): Any {
        return when (kind) {
            // The WeakReference lets the activity be collected while the notifier still exists.
            5 -> ToastSnackbarNotifier(WeakReference(payload as BaseAuthActivity))

            // Only reads the fragment's existing factory and creates nothing.
            4 -> (payload as BannersScrollableLandingPageFragment).viewModelFactory

            3 -> {
                (payload as FullJalvedorFragment).resetJalvedorKeyboard()
                // Unit satisfies the non-null Any return type for side-effect-only kinds.
                Unit
            }

            // getDimension yields pixels as a Float, and toInt truncates it, so 12.7 becomes 12.
            2 -> MarginItemDecoration(
                (payload as EventLevelFragment).resources.getDimension(2131166190).toInt(),
            )

            1 -> {
                // The message is built on every call and passed straight to the callback, which is
                // not stored.
                val message = StaticPagesDetailCta.toCtaMessage(slug = "terms_and_conditions")
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (Any?) -> Any?
                callback.invoke(message)
                Unit
            }

            0 -> {
                val fragment = payload as TimeformDataRaceOverviewDialogFragment
                val url = fragment.timeformUrl
                // With no URL the kind does nothing and still returns Unit.
                if (url != null) {
                    fragment.presenter.loadRaceOverview(url)
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 5, negatives included, lands here, so payload must be a
                // VelderioModule.
                val dependencies = (payload as VelderioModule).components
                // Fails fast when the dependencies are missing.
                dependencies.javaClass
                val module = Preconditions(10)
                val outcomeButton = BaseOutcomeButton(8)
                val component = FeatureComponent()
                val serviceDependency = FeatureComponent.ServiceDependencyProvider(dependencies)
                val appServiceFactory = AppServiceFactory(outcomeButton, serviceDependency, 6)
                val miscFactory = MiscFactory(appServiceFactory, 5)
                val maServiceFactory = MaServiceFactory(outcomeButton, miscFactory, 2)
                // SingleCheck caches the first instance the factory produces, so later gets within
                // this component reuse it.
                val maServiceProvider = SingleCheck.provider(maServiceFactory)
                val factoryDependency = FeatureComponent.FactoryDependencyProvider(dependencies)
                // This one factory is both stored on the component and passed to the presenter
                // factory below, so it must exist before both.
                val serviceFactory = HbServiceFactory(maServiceProvider, factoryDependency)
                component.serviceFactory = serviceFactory
                // The shared module takes its value from the Preconditions instance built above,
                // so that instance must be created first.
                val moduleFactory = ModuleFactory(SharedModule(module.kind), 3)
                @Suppress("UNCHECKED_CAST")
                val moduleProvider = SingleCheck.provider(moduleFactory) as Provider<CashierListItem>
                val presenterDependency = FeatureComponent.PresenterDependencyProvider(dependencies)
                val presenterFactory = BannersPresenterFactory(module, serviceFactory as Provider<BannersUseCase>, moduleProvider, presenterDependency)
                val presenterProvider = SingleCheck.provider(presenterFactory)
                val ajServiceFactory = AjServiceFactory(module, presenterProvider, 3)
                val ajServiceProvider = SingleCheck.provider(ajServiceFactory)
                // The component gets its second field last, after the whole provider chain is
                // built.
                component.serviceProvider = ajServiceProvider
                component
            }
        }
    }
}
