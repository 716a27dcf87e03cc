/*
 * Declares a ComponentModule whose getComponents table pairs each injector, widget provider or
 * component class with a provider object, and every provider is built from this module plus an
 * integer. Because each provider receives the module itself, it can reach the AppComponent held by
 * the ComponentModule base through the getters declared here. All of those getters read one
 * inherited dependencies property. Apart from that table and those getters, the class adds no
 * fields or other state of its own.
 */
package velderio.di2

import app.actions.ActionFunction
import app.actions.TaggedInvoker
import app.callbacks2.LambdaDispatcher
import app.callbacks2.SwitchedFunction0
import app.callbacks3.ProviderLambda
import app.callbacks3.SwitchFunction0
import app.cashier.ui2.FactoryLambda
import app.di.providers3.ProviderFactory
import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.di24.AppComponent
import app.di4.DeferredFactory
import app.di4.IndexedFactory
import app.di6.DependencyProvider
import app.di6.FragmentDependencyProvider
import app.di6.ViewDependencyProvider
import app.pelladex.ui.PellaDexLambda
import app.inplay.di.EventLevelInjector
import app.inplay.di.OverviewInjector
import app.listeners2.LazyFactory
import app.zallabex.di.ZallaBexFragmentInjector
import app.switches.IndexedSwitch
import app.ui.actions.LambdaAction
import app.ui.actions2.DeferredAction
import app.ui.providers.DelegatingInvoker
import app.view.mobile.LazyProvider
import eventlevel.ui.LazyProvider as PriceItUpLazyProvider
import app.widget3.AccountComponentProvider
import app.widget3.AppComponentProvider
import app.widget3.InPlayWidgetProvider
import app.widget3.SyreVikWidgetProvider
import app.widget3.PriceItUpWidgetProvider
import app.widget3.RacesWidgetProvider
import app.widget3.RefreshWidgetProvider
import app.widget3.SimpleRefreshWidgetProvider
import app.widget3.WidgetRowProvider
import app.widget3.WidgetViewProvider
import calrinex.FiltersComponent
import calrinex.ResultComponent
import calrinex.SelectRaceComponent
import calrinex.ViewModelComponent
import ctc.presenter.ViewFactoryLambda
import providers.ProviderSwitch
import velderio.di.PellaDexFragmentInjector
import velderio.di.VelderioFragmentInjector
import velderio.di.StreamingFragmentInjector
import velderio.di.TimeformDataInjector
import velderio.di.TimetableFragmentInjector
import velderio.di.VirtualSportsHeaderFragmentInjector

/**
 * The constructor argument, typed Any, goes unchanged to the ComponentModule base, and the
 * AppComponent type argument is what the dependencies property yields here. AppComponent is also a
 * key in getComponents, mapped to ViewDependencyProvider, so the module's own dependency type is
 * one of the classes it provides. The WidgetRowProvider entry names app.rx.ActionFunction in full
 * because the plain name ActionFunction in this file means the imported
 * app.actions.ActionFunction, which the AppComponentProvider entry uses.
 */
class VelderioModule(component: Any) : ComponentModule<AppComponent>(component) {
    /** The application component that the module's providers build their components from. */
    val appComponent: AppComponent
        get() = dependencies
    /**
     * Returns the same thing as appComponent; this getter and the two below each read dependencies
     * again on every access, with no field of their own in this class.
     */
    val component: AppComponent
        get() = dependencies
    val components: AppComponent
        get() = dependencies
    /**
     * A fourth alias for the same dependencies read; renaming or removing any one of these getters
     * affects only the callers that use that name.
     */
    val appDependencies: AppComponent
        get() = dependencies

    /**
     * Each call builds a new list and new provider objects, each created from this module and an
     * integer. The list holds twenty-four entries, and every key class appears only once. The
     * imported LazyProvider is the one from app.view.mobile, so the second LazyProvider, from
     * eventlevel.ui, is imported as PriceItUpLazyProvider. Writing it without that
     * alias would silently pick the other imported class instead. The integers repeat across entries,
     * for example 10 for EventLevelInjector, SyreVikWidgetProvider and ResultComponent, so a
     * value cannot tell entries apart.
     */
    override fun getComponents() =
        listOf(
            ComponentFactory(EventLevelInjector::class.java, DeferredFactory(this, 10)),
            ComponentFactory(OverviewInjector::class.java, ProviderSwitch(this, 6)),
            ComponentFactory(VelderioFragmentInjector::class.java, IndexedFactory(this, 11)),
            ComponentFactory(AccountComponentProvider::class.java, LambdaDispatcher(this, 11)),
            ComponentFactory(WidgetViewProvider::class.java, DeferredAction(this, 8)),
            ComponentFactory(SyreVikWidgetProvider::class.java, TaggedInvoker(this, 10)),
            ComponentFactory(WidgetRowProvider::class.java, app.rx.ActionFunction(this, 8)),
            ComponentFactory(InPlayWidgetProvider::class.java, LazyProvider(this, 5)),
            ComponentFactory(PriceItUpWidgetProvider::class.java, PriceItUpLazyProvider(this, 8)),
            ComponentFactory(RacesWidgetProvider::class.java, DelegatingInvoker(this, 8)),
            ComponentFactory(AppComponentProvider::class.java, ActionFunction(this, 6)),
            ComponentFactory(RefreshWidgetProvider::class.java, ProviderLambda(this, 12)),
            ComponentFactory(SimpleRefreshWidgetProvider::class.java, PellaDexLambda(this, 6)),
            ComponentFactory(TimeformDataInjector::class.java, DependencyProvider(this, 6)),
            ComponentFactory(AppComponent::class.java, ViewDependencyProvider(this, 10)),
            ComponentFactory(ZallaBexFragmentInjector::class.java, FragmentDependencyProvider(this, 10)),
            ComponentFactory(TimetableFragmentInjector::class.java, IndexedSwitch(this, 8)),
            ComponentFactory(StreamingFragmentInjector::class.java, SwitchFunction0(this, 10)),
            ComponentFactory(VirtualSportsHeaderFragmentInjector::class.java, ViewFactoryLambda(this, 8)),
            ComponentFactory(PellaDexFragmentInjector::class.java, ProviderFactory(this, 6)),
            ComponentFactory(ViewModelComponent::class.java, SwitchedFunction0(this, 11)),
            ComponentFactory(SelectRaceComponent::class.java, LambdaAction(this, 8)),
            ComponentFactory(FiltersComponent::class.java, FactoryLambda(this, 10)),
            ComponentFactory(ResultComponent::class.java, LazyFactory(this, 10))
        )
}
