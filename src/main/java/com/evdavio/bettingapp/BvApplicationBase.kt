package com.evdavio.bettingapp

import com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent
import app.navigation.di.NavigationPanelModule
import nw.PanicButtonModule
import sessioninfo.SessionInfoModule
import app.bindings.ComponentBindings
import app.bindings2.HomeBindings
import app.bindings2.StatusBindings
import app.bindings3.ModelBindings
import app.brinerex.di.BrineRexBindings
import app.brinerex.routing.RouteBindings
import app.contactus.focus.FunctionDispatcher
import app.deeplink.AppModules
import app.delegates.DelegateList
import app.di.component2.SignUpComponentModule
import app.di.providers3.ProviderModule as AppProviderModule
import app.di15.ComponentRegistry
import app.evdavio.di.MainActivityModule
import app.di6.BindingsModule as DependencyBindingsModule
import app.jalvedor.di.JalvedorFeatureBindings
import accountdetailswiring.ActionSwitch2
import app.features2.FeatureBindings
import app.items.ItemTypeRegistry
import app.push.PushManagerImpl
import app.referafriend.di.ReferAFriendBindings
import app.search.SearchComponentProvider
import com.evdavio.feature.search.ui.di.components.SearchComponent
import app.storage2.KeyValueStore
import app.storage2.SharedPreferencesStore
import app.torrimex.di.TorriMexBindingModule
import app.ui.adapters2.AdapterDelegates
import app.ui.providers.CustomerInboxProvider
import androidx.work.Configuration
import bindings.RendererBindings
import casino.binding.GridItemBindings
import casino.binding.ListItemBindings
import com.google.firebase.FirebaseApp
import org.koin.core.context.GlobalContext
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.LimitAnalytics
import com.evdavio.LanguageEnforcer
import com.evdavio.NetworkErrorHandler
import com.evdavio.feature.sow.ui.InitActions
import delegates.DelegateAdapter
import feature.modules.FeatureModule
import modules.BindingsModule
import org.koin.core.context.startKoin
import providers.ProviderModule
import rdl.RdlDependencyModule
import registry.ListProvider
import rentaza.ModelMapperRegistry
import velderio.di2.VelderioModule
import widgets.WidgetBindings
import di.obrevo.SgQuestionnaireComponentBindings

/**
 * Start of the app: Firebase, local settings (by the flavour, [initLocalStorage]), the component registry
 * with every feature's ComponentModule on the application component, Koin, the activity
 * callbacks for locale and maintenance, and Airship push.
 */
abstract class BvApplicationBase : DaggerApplicationBase(), Configuration.Provider {

    /** WorkManager starts on first use with the default configuration (the manifest carries no startup initializer). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /** Stores the flavour's server settings and hands them to Config. */
    abstract fun initLocalStorage(localStorage: KeyValueStore)

    override fun onCreate() {
        // The default FirebaseApp from the google-services values, as FirebaseInitProvider starts it before the
        // application (Crashlytics, read by LimitAnalytics, needs it).
        FirebaseApp.initializeApp(this)
        // The analytics instance that the screens' LimitAnalytics/AnalyticsEvents calls log to.
        LimitAnalytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // MainApplication builds appComponent.
        super.onCreate()
        initLocalStorage(SharedPreferencesStore(this))
        val dependencies = appComponent
        ComponentRegistry.setup(
            BindingsModule(dependencies),
            DelegateAdapter(dependencies),
            ProviderModule(dependencies),
            FeatureModule(dependencies),
            DelegateList(dependencies),
            CustomerInboxProvider(dependencies),
            AdapterDelegates(dependencies),
            SearchComponentProvider(dependencies),
            FeatureBindings(dependencies),
            ItemTypeRegistry(dependencies),
            TorriMexBindingModule(dependencies),
            HomeBindings(dependencies),
            StatusBindings(dependencies),
            ModelBindings(dependencies),
            ReferAFriendBindings(dependencies),
            RouteBindings(dependencies),
            BrineRexBindings(dependencies),
            AppModules(dependencies),
            DependencyBindingsModule(dependencies),
            JalvedorFeatureBindings(dependencies),
            ActionSwitch2(dependencies),
            AppProviderModule(dependencies),
            RdlDependencyModule(dependencies),
            ModelMapperRegistry(dependencies),
            ListProvider(dependencies),
            GridItemBindings(dependencies),
            ListItemBindings(dependencies),
            RendererBindings(dependencies),
            WidgetBindings(dependencies),
            SgQuestionnaireComponentBindings(dependencies),
            VelderioModule(dependencies),
            PanicButtonModule(dependencies),
            SessionInfoModule(dependencies),
            MainActivityModule(dependencies),
            ComponentBindings(dependencies),
            NavigationPanelModule(dependencies),
            // The sign-up component's providers ask the application itself (AppComponentProvider).
            SignUpComponentModule(this),
        )
        JalvedorComponent.init(ComponentRegistry.getComponent(JalvedorComponent::class.java))
        SearchComponent.init()
        // Koin is one per process: where the host runs one already (the test JVM keeps one for all its screens),
        // the app's modules join it.
        GlobalContext.getKoinApplicationOrNull()?.let { InitActions(1, this, FunctionDispatcher(1)).invoke(it) }
            ?: startKoin { InitActions(1, this@BvApplicationBase, FunctionDispatcher(1)).invoke(this) }
        startNavigation()
        LanguageEnforcer.init(this)
        NetworkErrorHandler.init(this)
        PushManagerImpl().startAirship(this)
    }
}
