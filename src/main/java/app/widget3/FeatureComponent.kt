package app.widget3

import app.di24.AppComponent
import banners.widget.BannerWidget
import cta.CtaProcessorRegistry
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * The banner widget's component (app.actions.ActionFunction builds it from VelderioModule): the use
 * case factory and the scoped widget provider are set on it after it is made.
 */
class FeatureComponent : AppComponentProvider {

    lateinit var serviceFactory: Provider<*>
    lateinit var serviceProvider: Provider<*>

    /** Each read asks the widget provider again. */
    override val component: BannerWidget
        get() = serviceProvider.get() as BannerWidget

    /** Passes the app component's retrofit to the banners API service factory. */
    class ServiceDependencyProvider(private val appComponent: AppComponent) : Provider<Retrofit> {
        override fun get(): Retrofit = appComponent.getRetrofit()
    }

    /** Passes the app component's account manager proxy to the banners use case. */
    class FactoryDependencyProvider(private val appComponent: AppComponent) : Provider<AccountManagerProxy> {
        override fun get(): AccountManagerProxy = appComponent.getAccountManagerProxy()
    }

    /** Passes the app component's CTA processors to the banner widget's presenter. */
    class PresenterDependencyProvider(private val appComponent: AppComponent) : Provider<CtaProcessorRegistry> {
        override fun get(): CtaProcessorRegistry = appComponent.getDataStore()
    }
}
