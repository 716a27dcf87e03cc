/*
 * Fills the static page screens' fields by hand from the application component. The fragment gets
 * a presenter plus shared services, while the activity gets only shared services. Every call reads
 * its services from the component again.
 */
package staticpages2

import app.di21.AppComponent
import com.evdavio.feature.staticpages.domain.api.StaticPagesApiService
import com.evdavio.feature.staticpages.ui.StaticPagePresenter
import com.evdavio.feature.staticpages.ui.StaticPagesDetailActivity
import com.evdavio.feature.staticpages.ui.StaticPagesDetailFragment
import staticpages.PageRepositoryHolder
import staticpages.PageRepositoryProvider
import staticpages.StaticPagesRepository

/**
 * Fills the static pages screens' injected fields from the application component: the page
 * presenter reads pages by slug or by tag through one repository on the component's Retrofit.
 */
class StaticPagesInjectorImpl(private val component: AppComponent) : StaticPagesInjector {

    override fun injectFragment(staticPagesDetailFragment: StaticPagesDetailFragment) {
        // A new repository is made on each fragment injection, and that one instance goes into
        // both the holder and the provider the presenter takes.
        val repository = StaticPagesRepository(component.getRetrofit().create(StaticPagesApiService::class.java))
        staticPagesDetailFragment.presenter =
            StaticPagePresenter(PageRepositoryHolder(repository), component.getDataStore(), PageRepositoryProvider(repository))
        staticPagesDetailFragment.bus = component.getBus()
        staticPagesDetailFragment.accountManager = component.getAccountManagerProxy()
    }

    /**
     * The activity gets no presenter, and its analytics field is filled with the component's
     * session manager.
     */
    override fun injectActivity(staticPagesDetailActivity: StaticPagesDetailActivity) {
        staticPagesDetailActivity.bus = component.getBus()
        staticPagesDetailActivity.analytics = component.getSessionManager()
        staticPagesDetailActivity.accountManager = component.getAccountManagerProxy()
        staticPagesDetailActivity.featureFlag = component.getFeatureFlags()
    }
}
