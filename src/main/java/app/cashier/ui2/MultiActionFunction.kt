/*
 * Routes one callback argument to one of several unrelated screen actions, picked by the integer
 * given at construction. Each call to invoke reads caseIndex, casts target, and where needed p0,
 * to the type that case expects, then runs that action. If target or p0 has the wrong type for the
 * case, the cast throws ClassCastException.
 */
package app.cashier.ui2

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import app.rx.BiometricCallback
import app.cashier.options.ViewState
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.cashier.ui.viewmodel.CancellableWithdrawalViewModel
import com.evdavio.feature.cashier.ui.viewmodel.DeleteCancellableWithdrawalCoroutine
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import com.evdavio.feature.sow.ui.AdditionalPageUiState
import com.evdavio.feature.sow.ui.SowFormValidator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import app.ui.actions2.DeferredAction
import app.callbacks2.LambdaDispatcher
import io.reactivex.Completable
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import signup.ui.SignUpAction

/**
 * Single callback class that dispatches to the handler selected by [caseIndex].
 */
class MultiActionFunction(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Most branches give Unit. The else branch instead returns whatever validateAmount returns.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // p0 must be the String id of the withdrawal to delete.
                val id = p0 as String
                val viewModel = target as CancellableWithdrawalViewModel
                // Loading is set before the coroutine starts, so observers switch to the loading
                // state while the deletion runs. Because the coroutine runs in viewModelScope, it
                // is cancelled when the view model is cleared.
                viewModel.content.value = ViewState.Loading
                viewModel.viewModelScope.launch { DeleteCancellableWithdrawalCoroutine(viewModel, id)() }
                Unit
            }
            // p0 is ignored, and the fragment's activity handles the back press.
            1 -> {
                (target as EventLevelFragment).requireActivity().onBackPressed()
            }
            3 -> {
                (target as BreachedStakeObbeVikDialogFragment).dismiss()
            }
            4-> {
                // The employer phone changed: the fields are revalidated and submit follows the form.
                val presenter = (target as KYCOccupationSalaryFragment).presenter
                // Validation runs even when no view is attached. Only the enable call is skipped,
                // because viewSafe is read with a safe call.
                presenter.validateEmployerFields()
                presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
            }
            9 -> {
                // These standalone casts smart-cast target and p0 for the lines below. For
                // example, p0 "X" sends StateSelected("X") to the target callback.
                target as Function1<Any?, Unit>
                p0 as String
                // The action is passed to the target callback, and the branch then returns Unit.
                target.invoke(SignUpAction.StateSelected(p0))
                Unit
            }
            else -> {
                (p0 as SowFormValidator)
                    .validateAmount((target as AdditionalPageUiState.Additional).amount)
            }
        }
    }
}
