/*
 * Maps an integer case to one fixed action on an untyped target. Some cases return an object such
 * as a view-model factory, a notifier or an injection component; the rest perform a side effect
 * and return Unit. The dispatcher holds only the target and the case index, so the caller must
 * pair each index with a target of the matching type, because nothing is checked before the cast
 * in the chosen branch.
 */
package app.callbacks2

import app.compat.postUnit
import app.widget3.WidgetComponent
import auth.injection.ResetPasswordComponent
import bindings.RendererBindings
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.views.fragments.child.WithdrawalFormFragment
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.overview.MarketOutcomesViewHolder
import services.ServiceModule
import toast.ToastSnackbarNotifier as ActivityNotifier
import androidx.compose.runtime.MutableState
import signup.ui.PasswordVisibility
import velderio.di2.VelderioModule
import analytics.logger.WidgetModule
import java.lang.ref.WeakReference

// Runs one of several no-argument callbacks, chosen by caseIndex.
class LambdaDispatcher(
    val target: Any,
    val caseIndex: Int
) : () -> Any? {

    /**
     * Any caseIndex other than 0, 1, 3..7, 9 and 10 falls through to the VelderioModule branch. Each case throws
     * ClassCastException if target has a different type.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val fragA = target as WithdrawalFormFragment
                return fragA.viewModelFactory
            }
            1 -> {
                val fragB = target as PinBlockFragment
                val vm = fragB.viewModel
                // Emits a bare Unit as the navigation signal, so observers receive no payload.
                vm.navigateEvent.postValue(Unit)
                return Unit
            }
            3 -> {
                val fragC = target as FullJalvedorFragment
                fragC.closeJalvedor()
                return Unit
            }
            4 -> {
                val holder = target as MarketOutcomesViewHolder
                holder.toggleOutcomes()
                return Unit
            }
            5 -> {
                val fragD = target as KYCUpdateAddressFragment
                return fragD.viewModelFactory
            }
            6 -> {
                val state = target as MutableState<PasswordVisibility>
                val visView = state.value
                val isVisible = visView is PasswordVisibility.Visible
                // Any value that is not Visible, including Invisible, becomes Visible, and Visible
                // becomes Invisible, so each call flips the state once.
                state.value = if (isVisible) PasswordVisibility.Invisible else PasswordVisibility.Visible
                return Unit
            }
            7 -> {
                val ctx = target as CashierActivity
                // The activity is held through a WeakReference, so the returned notifier does not
                // keep the activity strongly reachable.
                return ActivityNotifier(WeakReference(ctx))
            }
            9 -> {
                val carrier = target as RendererBindings
                val component = carrier.appComponent
                // Each call builds a new module and component from the target's appComponent, so
                // callers get a fresh ResetPasswordComponent rather than a shared one.
                val modCtx = ServiceModule(7)
                val secure = ResetPasswordComponent(modCtx, component)
                return secure
            }
            10 -> {
                // The wrapped function's own result is discarded, and this case returns Unit.
                val fn_raw = target as Function0<*>
                fn_raw.invoke()
                return Unit
            }
            else -> {
                // Like case 9, this builds a new module and component on every call, wrapping the
                // target's appComponent.
                val bridge = target as VelderioModule
                val appComponent = bridge.appComponent
                val module = WidgetModule(1)
                val widgetComponent = WidgetComponent(module, appComponent)
                return widgetComponent
            }
        }
    }
}
