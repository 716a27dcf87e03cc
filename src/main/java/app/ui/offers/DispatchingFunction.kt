/*
 * Runs one of several unrelated callbacks, picked by the branch number fixed at construction, with
 * captured holding the object that callback works on. Each invoke casts captured and input to the
 * types its branch expects, so pairing a branch with the wrong objects fails with
 * ClassCastException. Most branches act through side effects on captured and return Unit. Branch 3
 * returns an Observable and branch 4 returns a new ShowHomeAction. Branch 6 updates the
 * presenter's deposit state with compare-and-set retries, and any branch number outside 0 to 6
 * builds keyframes from a List.
 */
package app.ui.offers

import androidx.compose.animation.core.KeyframesSpec
import androidx.fragment.app.DialogFragment
import app.jalvedor.events.JalvedorAction
import app.jalvedor.events.PlaceBet
import app.jalvedor.reducer.JalvedorBetUpdateTask
import app.cashier.ui2.GPayState as DepositState
import app.cashier.ui2.GPayEvent
import app.casino.lobby.GetComponentsUseCase
import app.compat.postUnit
import app.core.OffersSwitchFunction
import app.currency2.RoutingCallbackAdapter
import app.listeners3.BiometricsCallback
import androidx.biometric.BiometricManager
import cashier.AmountMath
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.QuickDepositView
import com.evdavio.feature.auth.ui.views.fragments.pin.BiometricsDialog
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import io.reactivex.disposables.Disposable
import androidx.compose.foundation.text.KeyboardActionScope as KeyboardActionsScope
import app.casino.actions.ShowHomeAction
import io.reactivex.Observable

class DispatchingFunction(
    val captured: Any?,
    val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (branch) {
            0 -> {
                // The cast only checks that the call came with a keyboard action scope; the scope
                // itself is never used, and the captured block simply runs.
                input as KeyboardActionsScope
                val block = captured as () -> Unit
                block()
                return Unit
            }

            1 -> {
                val disposable = input as Disposable
                val binder = captured as GetComponentsUseCase
                // Held with the use case's other subscriptions, so they are disposed together.
                binder.locationService.add(disposable)
                return Unit
            }

            2 -> {
                input as Unit
                val fragment = captured as PinSetupParentFragment
                // Offer biometrics only if the device can authenticate with them
                val biometricsChecker = BiometricManager.from(fragment.requireContext())
                if (biometricsChecker.canAuthenticate(15) == 0) {
                    val dialogFragment = BiometricsDialog()
                    dialogFragment.listener =
                        object : BiometricsCallback {
                            // The answer is stored as the unavailable path below stores false.
                            override fun onBiometricsResult(enabled: Boolean) {
                                fragment.pinSetupVM.localStorage.putBoolean("BIOMETRICS_ENABLED", enabled)
                                // Posted only after the flag has been written, the same order the
                                // unavailable path keeps.
                                fragment.pinSetupVM.logoutEvents.postValue(Unit)
                            }
                        }
                    // If the fragment has no fragment manager, the dialog is not shown, so on this
                    // path neither the preference nor the logout event is written.
                    fragment.fragmentManager?.let {
                        dialogFragment.show(
                            it,
                            "BiometricsDialog"
                        )
                    }
                } else {
                    // Biometrics unavailable: keep them disabled
                    val vm = fragment.pinSetupVM
                    vm.localStorage.putBoolean(
                        "BIOMETRICS_ENABLED", false
                    )
                    vm.logoutEvents.postValue(Unit)
                }
                return Unit
            }

            3 -> {
                input as JalvedorAction
                // The cast throws for any JalvedorAction other than PlaceBet. doOnTerminate runs on
                // completion or error, but not on disposal.
                val startEvent = Observable.just(input as PlaceBet)
                    .map(RoutingCallbackAdapter(OffersSwitchFunction(1), 1))
                    .doOnTerminate(
                        JalvedorBetUpdateTask(captured as MiniJalvedorPresenter, 0)
                    )
                // Only the Observable chain is assembled here; nothing is mapped or terminated
                // until a caller subscribes to it.
                return startEvent
            }

            4 -> {
                // The string is only type-checked and otherwise ignored; every call builds a fresh
                // ShowHomeAction from the helper's activity.
                input as String
                val helper = captured as CasinoUrlHelper
                val vmStoreOwner = helper.activity
                val handler = ShowHomeAction(vmStoreOwner)
                return handler
            }

            5 -> {
                // The dialog's default positive listener: report the result, then dismiss.
                input as DialogFragment
                val dialog = captured as BVDialogFragment
                dialog.setFragmentResult(true)
                dialog.dismiss()
                return Unit
            }

            6 -> {
                val event = input as GPayEvent
                val view = captured as QuickDepositDialog
                val presenter = view.presenter
                val stateFlow = presenter.depositState

                if (event is GPayEvent.AmountChanged) {
                    val str = event.amount
                    // The new state is built from the state just read and written only if that
                    // state is still current; if another update landed in between, the loop reads
                    // again and rebuilds instead of overwriting it.
                    while (true) {
                        val oldValue = stateFlow.value
                        val newValue = presenter.buildDepositState(str, oldValue)
                        if (stateFlow.compareAndSet(oldValue, newValue)) {
                            break
                        }
                    }
                }
                else if (event is GPayEvent.AmountAdded) {
                    val str = event.amount
                    // The event's amount is added to the amount in the current state through
                    // AmountMath, and the sum is then installed with the same retry loop as
                    // AmountChanged.
                    val amountToBeDeposited = AmountMath.addToAmount(
                        (stateFlow.value as DepositState).amount, str
                    )

                    while (true) {
                        val oldValue = stateFlow.value
                        val newValue = presenter.buildDepositState(amountToBeDeposited, oldValue)
                        if (stateFlow.compareAndSet(oldValue, newValue)) {
                            break
                        }
                    }
                }
                else {
                    // Any GPayEvent other than the three handled types throws, just as an
                    // exhaustive when would.
                    if (event !is GPayEvent.ButtonClick) {
                        throw kotlin.NoWhenBranchMatchedException()
                    } else {
                        // The current amount is formatted by AmountMath, turned into a payment
                        // request by the presenter's gPayManager and passed to the view to start
                        // the payment.
                        val amountToBeDeposited =
                            AmountMath.formatAmount((stateFlow.value as DepositState).amount)
                        val request =
                            presenter.gPayManager.requestPaymentData(amountToBeDeposited)

                        (presenter.view as QuickDepositView).makeGPayRequest(request)
                    }
                }

                return Unit
            }

            else -> {
                (input as KeyframesSpec.KeyframesSpecConfig<Float>).let { builderScope ->
                    val list = captured as List<*>
                    // Each index gets 2400 ms, so the total duration is 2400 times the list size:
                    // 7200 ms for three items, and zero with no keyframes for an empty list.
                    val totalDurationMillis = 2400 * list.size
                    builderScope.durationMillis = totalDurationMillis

                    // One keyframe per list index, 2400 ms apart
                    val indices = list.indices
                    val indexIterator = indices.iterator()

                    while (indexIterator.hasNext()) {
                        val i = indexIterator.nextInt()
                        // Index i is placed as value i at i*2400 ms, so three items give 0f at 0,
                        // 1f at 2400 and 2f at 4800, and the last value holds until 7200.
                        val time = i * 2400
                        val value = i.toFloat()
                        with(builderScope) { value at time }
                    }

                    return Unit
                }
            }
        }
    }
}
