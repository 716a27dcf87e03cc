package app.obrevo.di

import app.callbacks7.RealityCheckPresenter
import app.fonts2.FontNameResolver
import app.limits3.RealityCheckPost
import app.limits3.RealityCheckSource
import app.obrevo.di2.PortalModule
import app.responsibility.RealityCheckMapperImpl
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.ui.views.fragments.RealityCheckFragment

/**
 * The reality-check screen's injector (the RealityCheckFragmentInjector that app.di6.BindingsModule
 * registers), over the safer gambling portal's component: the presenter reads and posts the
 * reality check through the portal's services on the application's Retrofit, and its texts from
 * the application's string resources.
 */
class RealityCheckInjector(
    val component: GamblingSupportComponent,
    val module: PortalModule,
) : RealityCheckFragmentInjector {

    override fun injectRealityCheckFragment(realityCheckFragment: RealityCheckFragment) {
        val dependencies = component.dependencies
        val retrofit = dependencies.retrofit()
        val realityCheckService = retrofit.create(SaferGamblingPortalApiService.RealityCheck::class.java)
        val context = dependencies.getContext()
        realityCheckFragment.presenter = RealityCheckPresenter(
            RealityCheckSource(
                retrofit.create(SaferGamblingPortalApiService::class.java), realityCheckService, RealityCheckMapperImpl()
            ),
            RealityCheckPost(realityCheckService),
            object : FontNameResolver {
                override fun getFontName(sfmcCode: Int): String = context.getString(sfmcCode)
            }
        )
        realityCheckFragment.customNotifications = dependencies.getFeatureStore()
    }
}
