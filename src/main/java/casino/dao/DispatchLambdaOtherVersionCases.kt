// Another version's screens merged by R8 into DispatchLambda: PIN block call to action, mini bet slip close, time-out confirmation,
// stake limit submit, source-of-wealth answers, transactions notification and net deposit summary; nothing in the program creates these kinds.
package casino.dao

import app.jalvedor.events.CloseJalvedor
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity
import com.evdavio.feature.mytransactions.ui.presentation.fragments.NetDepositFragment
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.feature.sow.ui.SowPageUiState
import com.evdavio.feature.sow.ui.SowStateValidator
import com.evdavio.feature.sow.ui.SowUiState
import app.compat.postUnit
import sowanswers.mergeAnswers
import transactions.NetDepositSummary
import transactionsbinding.FragmentNetDepositBinding

/**
 * Runs one of several callbacks against the captured target, chosen by kind. p1 is the callback's
 * argument. Every branch returns Unit except kind 10, which returns a new state value. Any kind
 * not listed throws IllegalStateException.
 */
class DispatchLambdaOtherVersionCases(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = when (kind) {
            4 -> {
                val fragment = target as PinBlockFragment
                val viewModel = fragment.viewModel
                // With no view-model the fragment only finishes its host activity, and no call to
                // action is handled.
                if (viewModel != null) {
                    val cta = viewModel.cta
                    val togglesBiometrics = cta.togglesBiometrics
                    val closeEvent = viewModel.closeEvent
                    val preferences = viewModel.preferences
                    // The CTA flags are checked in order: biometrics toggle, then PIN reset, then
                    // alternative. Only the first true flag acts. Every branch except the
                    // alternative one ends by posting the close event.
                    if (togglesBiometrics) {
                        // Flips the stored flag, and a flag never written reads as false, so the
                        // first toggle turns biometrics on.
                        preferences.putBoolean("BIOMETRICS_ENABLED", !preferences.getBoolean("BIOMETRICS_ENABLED", false))
                        closeEvent.postUnit()
                    } else if (cta.resetsPin) {
                        // A PIN reset clears the stored PIN and also writes biometrics as false,
                        // whatever the flag held before.
                        viewModel.pinStore.setPin(null)
                        preferences.putBoolean("BIOMETRICS_ENABLED", false)
                        closeEvent.postUnit()
                    } else if (cta.isAlternative) {
                        viewModel.alternativeEvent.postUnit()
                    } else {
                        closeEvent.postUnit()
                    }
                } else {
                    fragment.requireActivity().finish()
                }
                Unit
            }
            5 -> {
                val fragment = target as MiniJalvedorFragment
                // Closes the mini view first, then emits CloseJalvedor on the fragment's events
                // stream.
                fragment.closeMiniJalvedor()
                fragment.events.onNext(CloseJalvedor)
                Unit
            }
            6 -> {
                // The dialog's class simple name serves as its tag in the fragment's child
                // fragment manager.
                TimeOutFragment.ConfirmationDialog()
                    .show((target as TimeOutFragment).childFragmentManager,
                        TimeOutFragment.ConfirmationDialog::class.java.simpleName)
                Unit
            }
            9 -> {
                val viewModel = target as StakeAndObbeVikViewModel
                // Loading is cleared and submitted is set true, both written directly through
                // value.
                viewModel.isLoading.value = false
                viewModel.isSubmitted.value = true
                Unit
            }
            10 -> {
                // p1 must be a SowUiState.Success or the cast throws. The state is copied, not
                // changed: its answers are merged with the validator's answer and the page goes
                // back to MAIN.
                val uiState = p1 as SowUiState.Success
                val pageState = SowPageUiState.MAIN
                uiState.copy(answers = mergeAnswers(uiState.answers, (target as SowStateValidator).answer), pageState = pageState)
            }
            13 -> {
                // A null count is accepted by this cast but fails at the !! below with a
                // NullPointerException, before the activity finishes.
                val count = p1 as Int?
                val activity = target as MyTransactionsActivity
                val notification = activity.notification
                notification.show(count!!)
                activity.finish()
                Unit
            }
            14 -> {
                val summary = p1 as NetDepositSummary
                ((target as NetDepositFragment).binding as FragmentNetDepositBinding).summaryCard.amount.text = summary.formattedAmount
                Unit
            }
            else -> throw IllegalStateException("unknown kind")
        }
        return result
    }
}
