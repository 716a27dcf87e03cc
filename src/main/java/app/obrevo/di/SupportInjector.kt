/*
 * Builds everything the self-exclusion screen and its success dialog need on each injection,
 * keeping no state between calls. The screen's presenter gets a source that reads the portal,
 * three actions on one self-exclusion service, a logout action, a resource-string lookup and
 * several application services. The dialog gets only a navigation presenter over the data store.
 */
package app.obrevo.di

import account.auth.LogoutAction
import app.callbacks7.NavigationPresenter
import app.callbacks7.SelfExclusionPresenter
import app.di.providers6.RegistrationDependencies
import app.fonts2.FontNameResolver
import app.limits3.CheckPasswordUseCase
import app.limits3.CloseAccountSelfExclusion
import app.limits3.SelfExclusionPost
import app.limits3.SelfExclusionSource
import app.obrevo.di2.SelfExclusionModule
import app.resources.ResourceFlags
import app.responsibility.SelfExclusionMapperImpl
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import com.evdavio.feature.obrevo.ui.views.dialog.SuccessSelfExclusionDialogFragment
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
import app.di22.AppComponent as ApplicationDependencies

/**
 * The self-exclusion screen's injector (the SelfExclusionInjector2 that app.di6.BindingsModule
 * registers), over the safer gambling portal's component. The presenter's inputs are built from the
 * portal's services on the application's Retrofit and from the application component, which
 * BindingsModule hands to every portal component (it serves app.di22.AppComponent as well).
 */
class SupportInjector(
    val component: GamblingSupportComponent,
    val module: SelfExclusionModule,
) : SelfExclusionInjector2 {

    /**
     * The cast runs on every read and throws ClassCastException if the component's dependencies do
     * not implement AppComponent.
     */
    private val application: ApplicationDependencies
        get() = component.dependencies as ApplicationDependencies

    override fun injectSelfExclusionFragment(selectExclusionFragment: SelfExclusionFragment) {
        val dependencies = component.dependencies
        // Read once, so the cast is done once for the whole injection.
        val app = application
        val retrofit = dependencies.retrofit()
        // One service instance, shared by the source, the post, the account closure and the
        // password check below.
        val selfExclusionService = retrofit.create(SaferGamblingPortalApiService.SelfExclusion::class.java)
        val context = dependencies.getContext()
        // Built before the presenter because it is one of the presenter's arguments. The account
        // manager is read twice: once for the action and once inside RegistrationDependencies.
        val logout = LogoutAction(
            app.getAuthApiService(),
            app.getAccountApiService(),
            dependencies.getAccountManagerProxy(),
            RegistrationDependencies(
                dependencies.getAccountManagerProxy(), app.getCacheService(), app.getLocalStorage(), app.getPlatformService()
            )
        )
        // Arguments go by position, so their order must match SelfExclusionPresenter's
        // constructor.
        selectExclusionFragment.presenter = SelfExclusionPresenter(
            SelfExclusionSource(
                retrofit.create(SaferGamblingPortalApiService::class.java),
                selfExclusionService,
                retrofit.create(SaferGamblingPortalApiService.Support::class.java),
                SelfExclusionMapperImpl()
            ),
            SelfExclusionPost(selfExclusionService),
            CloseAccountSelfExclusion(selfExclusionService),
            CheckPasswordUseCase(selfExclusionService),
            object : FontNameResolver {
                // The Int is used as a string resource id on the application context.
                override fun getFontName(sfmcCode: Int): String = context.getString(sfmcCode)
            },
            logout,
            app.getPlatformService(),
            dependencies.getAccountManagerProxy(),
            app.getCacheService(),
            app.getLocalStorage(),
            ResourceFlags(context.resources),
            app.getDataStore()
        )
        // Both notifier fields, here and below, are filled by separate getFeatureStore calls.
        selectExclusionFragment.customNotifications = dependencies.getFeatureStore()
        selectExclusionFragment.bus = dependencies.bus()
        selectExclusionFragment.secondaryNotifications = dependencies.getFeatureStore()
    }

    override fun injectSuccessDialog(successDialog: SuccessSelfExclusionDialogFragment) {
        successDialog.presenter = NavigationPresenter(application.getDataStore())
    }
}
