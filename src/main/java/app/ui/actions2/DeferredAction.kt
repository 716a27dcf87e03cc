/*
 * Function object that, when invoked, casts target to the type its kind expects and runs one
 * action on it, returning that action's result. Kinds 0 to 3 and 7 act on screens: finishing,
 * logout state, dialog dismissal, navigation and event dispatch. Kinds 4, 5, 6 and 8 return a
 * boolean or a newly built object. Any other kind disposes what an AtomicReference holds. A target
 * of the wrong type throws ClassCastException.
 */
package app.ui.actions2

import app.jalvedor.events.BottomSheetEvent
import services.ServiceModule
import app.di.providers.ProtoChecks
import app.myaccount.MyAccountUiEvent
import mappers.MapperModule
import app.widget3.FeaturedWidgetComponent
import auth.injection.AccountComponent
import bindings.RendererBindings
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.delegate.CashierIntentLauncher
import com.evdavio.feature.cashier.ui.views.fragments.GridCashierFragment
import com.evdavio.feature.offers.ui.views.fragments.detail.OfferDetailsComposeFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import java.util.concurrent.atomic.AtomicReference
import velderio.di2.VelderioModule

// Runs one of several deferred actions on the target, selected by kind.
class DeferredAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as OfferDetailsComposeFragment).requireActivity().finish()
            }
            1 -> {
                val vm = (target as PinBlockFragment).viewModel
                // The flag is set before loggedIn changes, so observers reacting to false see
                // logout in progress; postValue delivers on the main thread.
                vm.isLoggingOut = true
                vm.loggedIn.postValue(false)
            }
            2 -> {
                val target = target as MiniJalvedorFragment
                // Dismisses the dialog first, then posts a bottom sheet event carrying false on
                // the fragment's bus.
                target.dismissPriceChangeDialog()
                target.bus.post(BottomSheetEvent(false))
            }
            3 -> {
                val target = target as RDLSettingsRowFragment
                target.navigator.processCta(
                    SaferGamblingCta.ObreVoCard(
                        SaferGamblingCard.DepositLimits,
                        target.getString(R.string.tab_dep_wdr_limiting),
                        true,
                    ),
                )
            }
            4 -> {
                (target as GridCashierFragment).resources.getBoolean(R.bool.xmldefault_loggedin)
            }
            5 -> {
                CashierIntentLauncher(target as CashierActivity)
            }
            6 -> {
                // Builds an account component over the target's app component.
                AccountComponent(ServiceModule(7), (target as RendererBindings).appComponent)
            }
            7 -> {
                (target as (MyAccountUiEvent) -> Unit).invoke(MyAccountUiEvent.OpenMyPersonalDetails)
            }
            8 -> {
                FeaturedWidgetComponent(
                    ProtoChecks(0),
                    MapperModule(),
                    (target as VelderioModule).appComponent,
                )
            }
            else -> {
                // Replaces the held value and disposes the previous one.
                val previous = (target as AtomicReference<io.reactivex.disposables.Disposable?>).getAndSet(io.reactivex.internal.disposables.DisposableHelper.DISPOSED)
                // The swap is atomic, so only one caller receives the real previous value to
                // dispose, and the slot is left marked DISPOSED.
                previous?.dispose()
                // An explicit Unit gives this branch a result like the others.
                Unit
            }
        }
}
