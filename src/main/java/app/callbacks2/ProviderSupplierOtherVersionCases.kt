// Another version's feature/account components (FeatureComponent, module-built AccountComponent), help-centre request,
// main-activity lazy value and splash app-store start merged by R8 into ProviderSupplier; nothing in the program creates
// these kinds (1, 2, 3, 7, else). Out of the build (build-tools/excluded.txt).
package app.callbacks2

import auth.injection.AccountComponent
import accountholders.AccountComponentHolder
import app.jalvedor.events.LayoutUtils
import bindingmodules.BindingModule
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import components.FeatureComponent
import configmodules.ConfigModule
import coremodules.CoreModule
import dependencywrappers.DependencyModule
import gateways.GatewayModule
import helpcenter.HelpCenterRequest
import holders.FeatureComponentHolder
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import app.core.factory.Logger2
import modules.CommonModule
import servicemodules.ServiceModule

/**
 * Returns what factoryId selects, built from or run on the given host: ids 1 and 2 build a
 * component from a holder's dependencies, 3 opens help, 7 returns MainActivity's lazy value, and
 * any other id starts the splash app-store step. The host is cast to the type each id expects, so
 * a host of the wrong type throws ClassCastException.
 */
internal fun providerOtherVersionCase(fragment: Any?, factoryId: Int): Any? {
        return when (factoryId) {
            1 -> {
                // Only the dependencies come from the holder; the three modules are created here,
                // so each call returns a new FeatureComponent with its own modules.
                val dependencies = (fragment as FeatureComponentHolder).dependencies
                val commonModule = CommonModule()
                val coreModule = CoreModule()
                val serviceModule = ServiceModule(0)
                FeatureComponent(commonModule, coreModule, serviceModule, dependencies)
            }
            2 -> {
                val dependencies = (fragment as AccountComponentHolder).dependencies
                // The dependency module wraps only baseDependency() of the holder's dependencies,
                // and the gateway module is built on that module. The full dependencies object
                // still goes to AccountComponent separately.
                val dependencyModule = DependencyModule(dependencies.baseDependency())
                val gatewayModule = GatewayModule(dependencyModule)
                val commonModule = CommonModule()
                val configModule = ConfigModule(14)
                val layoutUtils = LayoutUtils(9)
                val pushGatewayModule = PushGatewayServiceModule()
                val bindingModule = BindingModule(7)
                AccountComponent(
                    commonModule,
                    configModule,
                    layoutUtils,
                    pushGatewayModule,
                    bindingModule,
                    dependencies,
                    gatewayModule
                )
            }
            3 -> {
                val delegate = fragment as ContactUsFragment
                // With the flag on, the Intercom help centre is presented directly. With it off, a
                // HelpCenterRequest is posted on the fragment's bus.
                if (delegate.featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                    Intercom.client().present(IntercomSpace.HelpCenter)
                } else {
                    val context = delegate.context
                    // A fragment that has no context gets nothing posted; the branch still returns
                    // Unit.
                    if (context != null) {
                        delegate.bus.post(HelpCenterRequest(context))
                    }
                }
                // Ids 3 and else end with Unit, so every branch yields a value for the Any?
                // result.
                Unit
            }
            7 -> MainActivity.createLazyValue(fragment as MainActivity)
            else -> {
                // The debug line is logged before the view model call, so it appears even if
                // initAppStore throws.
                Logger2.shared.debug("Splash.initAppStore")
                (fragment as SplashActivity).getSplashViewModel().initAppStore()
                Unit
            }
        }
}
