package app.callbacks2

import auth.injection.AccountComponent
import accountholders.AccountComponentHolder
import androidx.fragment.app.DialogFragment
import app.jalvedor.events.LayoutUtils
import bindingmodules.BindingModule
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.core.api.PushGatewayServiceModule
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.DepositBaseFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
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
import colors.ColorResolver as ResourceCompat
import servicemodules.ServiceModule
import android.view.View as ThemedView

/**
 * factoryId picks the branch, and fragment is cast to that branch's type, so a wrong pairing
 * throws ClassCastException. Any id above 9 runs the splash branch.
 */
class ProviderSupplier(val fragment: Any?, val factoryId: Int): () -> Any? {

    override fun invoke(): Any? {
        return when (factoryId) {
            0 -> {
                val delegate = fragment as CashierMethodListFragment
                delegate.presenterFactory
            }
            1 -> {
                val dependencies = (fragment as FeatureComponentHolder).dependencies
                val commonModule = CommonModule()
                val coreModule = CoreModule()
                val serviceModule = ServiceModule(0)
                // The modules are built afresh on every call, so each invoke returns a new
                // component.
                FeatureComponent(commonModule, coreModule, serviceModule, dependencies)
            }
            2 -> {
                val dependencies = (fragment as AccountComponentHolder).dependencies
                val dependencyModule = DependencyModule(dependencies.baseDependency())
                val gatewayModule = GatewayModule(dependencyModule)
                val commonModule = CommonModule()
                val configModule = ConfigModule(14)
                // Kind 9 makes get() use its default source.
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
                // The flag is read on every invoke. When it is off and the fragment has no
                // context, nothing is posted.
                if (delegate.featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
                    Intercom.client().present(IntercomSpace.HelpCenter)
                } else {
                    val context = delegate.context
                    if (context != null) {
                        delegate.bus.post(HelpCenterRequest(context))
                    }
                }
                // Side-effect ids return Unit, so invoke always has a value to return.
                Unit
            }
            4 -> {
                val delegate = fragment as MiniJalvedorFragment
                // The dismissal is reported before the lookup, even when no dialog is found.
                delegate.onTaxInfoDismissed()
                // A missing tag or a fragment of another type yields null, and dismiss is then
                // skipped.
                val taxInfoDialog = delegate.childFragmentManager.findFragmentByTag("TaxInfoDialog") as? DialogFragment
                taxInfoDialog?.dismiss()
                Unit
            }
            5 -> {
                val arguments = (fragment as SelfExclusionFragment).arguments
                // Missing arguments count as false rather than throwing.
                arguments != null && arguments.getBoolean("HAS_ACCOUNT_CLOSURE")
            }
            6 -> ResourceCompat.getColor((fragment as ThemedView).context, 2131107535)
            7 -> MainActivity.createLazyValue(fragment as MainActivity)
            8 -> PostLoginStartRepository.handleFailure(fragment as Throwable)
            9 -> {
                val delegate = fragment as DepositBaseFragment
                delegate.showErrorMessage(delegate.getString(2132083392))
                Unit
            }
            else -> {
                Logger2.shared.debug("Splash.initAppStore")
                (fragment as SplashActivity).getSplashViewModel().initAppStore()
                Unit
            }
        }
    }

}
