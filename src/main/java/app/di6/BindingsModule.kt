/*
 * Registers this feature's injectors and view-model providers as class-to-factory pairs, each
 * backed by a switch object that builds or returns the instance when invoked. The module keeps the
 * dependencies passed to its superclass and exposes them through two getters that the switches
 * read. Every switch receives this module as its target, so no injector is built while the list is
 * assembled, only when a consumer invokes the matching switch.
 */
package app.di6

import app.di15.ComponentFactory
import app.di15.ComponentModule

import deferredswitch.DeferredSwitch

import lazyswitch.LazySwitch

import providers.ProviderSwitch as ComponentProviderSwitch

import app.factories.ComponentSupplier as ScreenFactory
import app.factories.DispatchAction as SwitchFunction

import ctc.presenter.ViewFactoryLambda as SupplierSwitch

import app.di6.DependencyProvider as InjectorSwitch
import app.di6.FragmentDependencyProvider as FactorySwitch
import app.di6.ViewDependencyProvider as ViewModelSwitch

import app.callbacks3.SwitchFunction0

import app.obrevo.di.AllowanceQuestionnaireInjector
import app.obrevo.di.GamblingSupportInjector2
import app.obrevo.di.EvveTecViewModelProvider
import app.obrevo.di.ProblemCheckListInjector2
import app.obrevo.di.RealityCheckFragmentInjector
import app.obrevo.di.SelfExclusionInjector2
import app.obrevo.di.ObreVoFragmentInjector
import app.obrevo.di.ObreVoViewModelProvider
import app.obrevo.di.StakeObbeVikInjector2
import app.obrevo.di.TimeOutBannerInjector2
import app.obrevo.di.TimeOutInjector
import app.obrevo.di.ViewModelInjector

import wiringdependencies.BindingsDependencies

class BindingsModule(dependencies: Any?) : ComponentModule<BindingsDependencies>(dependencies) {
    /** The switches read the dependencies under these names as well. */
    val dependentsComponent: BindingsDependencies get() = dependencies
    /**
     * Both getters return the same object, so a switch sees identical state whichever name it
     * reads.
     */
    val appDependencies: BindingsDependencies get() = dependencies

    /**
     * Returns a new list of twelve factories on each call, one per injector or provider class,
     * with no class repeated. The switches capture this module rather than the dependencies
     * themselves, so they read them at invoke time, not when the list is built.
     */
    override fun getComponents(): List<ComponentFactory<*>> {
        // Each factory pairs a class with a switch whose second argument selects its branch.
        // ProviderSwitch(this, 0) builds a StakeObbeVikInjector and ActionSwitch(this, 0) a
        // GamblingSupportComponent, so changing a number here changes what gets built.
        return listOf(ComponentFactory(AllowanceQuestionnaireInjector::class.java, InjectorSwitch(this, 0)),
            ComponentFactory(ObreVoFragmentInjector::class.java, SupplierSwitch(this, 1)), ComponentFactory(StakeObbeVikInjector2::class.java, ProviderSwitch(this, 0)),
            ComponentFactory(GamblingSupportInjector2::class.java, ActionSwitch(this, 0)), ComponentFactory(ProblemCheckListInjector2::class.java, DeferredSwitch(this, 2)),
            ComponentFactory(ObreVoViewModelProvider::class.java, LazySwitch(this, 1)), ComponentFactory(RealityCheckFragmentInjector::class.java, ScreenFactory(this, 1)),
            ComponentFactory(SelfExclusionInjector2::class.java, SwitchFunction(this, 1)), ComponentFactory(ViewModelInjector::class.java, ViewModelSwitch(this, 0)),
            ComponentFactory(TimeOutBannerInjector2::class.java, FactorySwitch(this, 0)), ComponentFactory(TimeOutInjector::class.java, ComponentProviderSwitch(this, 2)),
            ComponentFactory(EvveTecViewModelProvider::class.java, SwitchFunction0(this, 3)))
    }
}
