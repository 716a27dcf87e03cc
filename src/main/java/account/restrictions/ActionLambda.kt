/*
 * Dispatches on an integer type code to one of nine behaviours, each casting the captured target,
 * and sometimes the argument p1, to a specific class and calling into it. Codes 0 to 7 select
 * fixed cases and every other code falls through to the transactions case. A caller must pair each
 * code with a target and argument of the matching classes, or the cast throws ClassCastException.
 * Results come back as Any; side-effect-only cases return Unit.
 */
package account.restrictions

import android.view.View
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.casino.domain.models.GetComponentsUseCaseInput
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.sow.ui.SowFormValidator
import com.evdavio.feature.sow.ui.MainPageUiState
import com.lamudi.phonefield.Country
import app.jalvedor.events.BottomSheetEvent
import account.registration.api.LoginWebUseCase
import account.registration.api.TrackingService
import app.chart.model.MyTransactionsViewModel
import app.dispatch2.CallbackDispatcher
import kotlinx.coroutines.rx2.rxSingle as fromSuspend

class ActionLambda(
    private val target: Any,
    private val type: Int
) : Function1<Any, Any> {
    /**
     * The result type depends on the case: Unit, a Boolean, a request model, a reactive stream or
     * a Single.
     */
    override fun invoke(p1: Any): Any = when (type) {
        0 -> {
            (target as () -> Unit)()
        }

        // The match can fall anywhere in the target text, not only at its start; for example,
        // target "+44 20" with dial code 44 searches for "44" and returns true.
        1 -> {
            (target as CharSequence).contains((p1 as Country).dialCode.toString())
        }

        // The argument is ignored, and the validation result is dropped in favour of Unit.
        2 -> {
            (target as LoginFactorOneFragment).validateInput()
            Unit
        }

        3 -> with(target as MiniJalvedorFragment) {
            // This cast only checks that the argument is a View; it is otherwise unused.
            p1 as View
            // The event is posted even when the activity is not a JalvedorHost, in which case the
            // safe cast gives null and no payout-limits screen opens.
            bus.post(BottomSheetEvent(false))
            (requireActivity() as? FullJalvedorFragment.JalvedorHost)?.openPayoutLimits()
            Unit
        }

        4 -> {
            // An employer field changed: the fields are revalidated and submit follows the form.
            val presenter = (target as KYCOccupationSalaryFragment).presenter
            presenter.validateEmployerFields()
            // If viewSafe is null the button state is not updated, though validation above still
            // ran.
            presenter.viewSafe?.enableSubmitButton(presenter.isFormValid())
            Unit
        }

        5 -> {
            val action = p1 as CasinoCategoryAction.LoadGamesAction
            // This local target shadows the constructor property for the rest of the case.
            val target = target as CasinoCategoryActionProcessorHolder
            // Each use-case result passes through CallbackDispatcher with code 8; the !! throws if
            // that returns null, and cast fails the stream on any non-LoadResult value. Work runs
            // on the IO scheduler, results arrive on the main thread, and Loading is emitted
            // before any result.
            target.getComponentsUseCase.invoke(
                input = GetComponentsUseCaseInput(
                    action.lobbySlug,
                    action.categoryUrl,
                    action.suppliers,
                    true
                )
            )
                .map { CallbackDispatcher(target, 8)(it)!! }
                .cast(CasinoCategoryResult.LoadResult::class.java)
                .subscribeOn(target.schedulerProvider.ioScheduler)
                .observeOn(target.schedulerProvider.mainThread)
                .startWith(CasinoCategoryResult.LoadResult.Loading)
        }

        6 -> {
            PreAuthRequestModel(
                p1 as String,
                (target as LoginWebUseCase).buildTrackingModel.build(TrackingService.TrackingType.SIGN_IN)
            )
        }

        // Here the argument is the validator and the target is the item, the reverse of the other
        // cases.
        7 -> {
            (p1 as SowFormValidator).validateLength(target as MainPageUiState.MainItem)
        }
        else -> {
            // Reached for code 8 and above and for negative codes.
            val getFilters = (target as MyTransactionsViewModel).transactionsInteractor
            // rxSingle defers the suspend call until the Single is subscribed, so invoke itself
            // does not run the interactor.
            fromSuspend {
                getFilters()
            }
        }
    }
}
