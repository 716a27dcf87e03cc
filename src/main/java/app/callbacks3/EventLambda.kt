/*
 * Bundles three event callbacks into one function object chosen by kind, where the captured values
 * first and second mean something different in each branch. Kind 0 routes settings events: Back
 * runs the captured callback, the open events post call-to-action events on the navigator's bus,
 * and the shown, hidden and refreshed events are ignored. Kind 1 launches a calculation-change
 * confirmation for a dialog, and kind 2 stores a layout's size and root offset in two Compose
 * states. Any other kind throws IllegalStateException.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.LifecycleOwner
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.rdl.RDLConfirmationService
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder as CtaEvent
import app.cta3.AccountCta
import kotlin.NoWhenBranchMatchedException
import androidx.compose.ui.layout.LayoutCoordinates
import navigators.SettingsNavigator
import parcel.EventType2 as PreferencesTab
import kotlinx.coroutines.launch
import rdl.showCalculationChange

class EventLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val event = input as SettingsUiEvent
            // Back is handled before the navigator is cast, so for this event second is never
            // touched.
            if (event == SettingsUiEvent.Back) {
                (first as Function0<*>).invoke()
            } else {
                val navigator = second as SettingsNavigator
                val bus = navigator.bus
                when (event) {
                    // Back was already handled above, so this branch does nothing.
                    SettingsUiEvent.Back -> Unit
                    SettingsUiEvent.OpenSettings ->
                        bus.post(CtaEvent(AccountCta.TwoFactorCta(PreferencesTab.SETTINGS)))
                    SettingsUiEvent.OpenOptIn ->
                        bus.post(CtaEvent(AccountCta.TwoFactorCta(PreferencesTab.OPTIN)))
                    SettingsUiEvent.Shown, SettingsUiEvent.Hidden, SettingsUiEvent.Refreshed -> Unit
                    SettingsUiEvent.OpenCashier -> bus.post(CtaEvent(CashierCta.NavigateToAccountSection("DEFAULT_SECTION", null)))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        1 -> {
            val dialog = input as DialogFragment
            (first as LifecycleOwner).lifecycle.coroutineScope.launch {
                (second as RDLConfirmationService).showCalculationChange(dialog)
            }
            Unit
        }
        2 -> {
            val coordinates = input as LayoutCoordinates
            (first as MutableState<IntSize>).value = coordinates.size
            (second as MutableState<Offset>).value = coordinates.localToRoot(Offset.Zero)
            Unit
        }
        else -> throw IllegalStateException("unknown kind")
    }
}
