// Another version's PIN biometric prompt (2), casino category favourite switch (5), limits save error (6), placed bets
// snackbar (7) and casino home retry clear (8) merged by R8 into MultiActionFunction; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.cashier.ui2

import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import app.rx.BiometricCallback
import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryAction
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryResult
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import app.ui.actions2.DeferredAction
import app.callbacks2.LambdaDispatcher
import io.reactivex.Completable
import app.core.factory.Logger2 as Logger
import mappers.ResultMapper

/**
 * Runs one of five behaviours picked by caseIndex against target, casting target and the argument
 * to the types that case expects; a wrong type throws ClassCastException.
 */
class MultiActionFunctionOtherVersionCases(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Cases 2, 6 and 7 act at once and return Unit, while cases 5 and 8 return an Observable that
     * does nothing until subscribed; any index outside 2, 5, 6, 7 and 8 throws
     * IllegalStateException.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val fragment = target as PinBlockFragment
                // A true argument swaps the PIN pad for a biometric prompt, and false shows the
                // pad again without starting a prompt.
                if (p0 as Boolean) {
                    // Hide the PIN pad and ask for a strong biometric instead
                    fragment.binding.pinContainer.visibility = View.GONE
                    val onSuccess = LambdaDispatcher(fragment, 1)
                    val onError = DeferredAction(fragment, 1)
                    val title = fragment.getString(2132083169)
                    val subtitle = fragment.getString(2132083168)
                    val negativeButtonText = fragment.getString(2132083170)
                    // BiometricCallback takes the error handler first and the success handler
                    // second, so swapping the two would route the outcomes the wrong way.
                    val callback = BiometricCallback(onError, onSuccess)
                    // Only strong biometrics are allowed here, without device credential, and for
                    // that mix androidx.biometric requires a negative button text or build()
                    // throws.
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setNegativeButtonText(negativeButtonText)
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .build()
                    // The prompt is tied to the fragment, and its result reaches the handlers only
                    // through the callback.
                    BiometricPrompt(fragment, callback).authenticate(promptInfo)
                } else {
                    fragment.binding.pinContainer.visibility = View.VISIBLE
                }
                Unit
            }
            5 -> {
                target as CasinoCategoryActionProcessorHolder
                // The action's game id and favourite flag become the use case's input.
                val action = p0 as CasinoCategoryAction.FavouriteSwitchAction
                // The switch runs on the io scheduler and delivers on the main thread;
                // ResultMapper(3) turns each item into the result, and cast fails at emission if
                // the mapper yields anything other than a CasinoCategoryResult.
                target
                    .switchFavouriteGameUseCase
                    .invoke(SwitchFavouriteGameData(action.gameId, action.isFavourite))
                    .toObservable()
                    .map(ResultMapper(3))
                    .cast(CasinoCategoryResult::class.java)
                    .subscribeOn(target.schedulerProvider.ioScheduler)
                    .observeOn(target.schedulerProvider.mainThread)
            }
            6 -> {
                // The error is logged first, then the view model raises its error event and shows
                // the save-failure message.
                val error = p0 as Throwable
                Logger.e(error)
                val viewModel = target as StakeAndObbeVikViewModel
                viewModel.errorEvent.value = Unit
                viewModel.customNotification.showMessage(2132083392)
                Unit
            }
            7 -> {
                val fragment = target as PlacedBetsFragment
                val view = fragment.view
                // The fragment has no view before its view is created or after it is destroyed;
                // the snackbar is then skipped rather than failing.
                if (view != null) {
                    fragment.customNotification.showSnackbar(view, fragment.getString(2132085098))
                }
                Unit
            }
            8 -> {
                target as HomeViewModel
                p0 as HomeAction.RetryAction
                val useCase = target.clearDatabaseUseCase
                // The repository is cleared only when the config's feature flag is off; with the
                // flag on, an already complete Completable stands in and nothing is cleared.
                val completable = if (!useCase.configProvider.getConfig().features.isEnabled()) {
                    useCase.repository.clear()
                } else {
                    Completable.complete()
                }
                // A Completable turned into an Observable emits no items, so cast only sets the
                // element type; the stream either completes empty or, on error, emits the value
                // from onErrorReturn, with both subscription and delivery on the io scheduler.
                completable
                    .toObservable<Any>()
                    .cast(HomeResult.ErrorResult::class.java)
                    .onErrorReturn(HomeViewModel.BannerClickFailureWrapper)
                    .subscribeOn(target.schedulerProvider.ioScheduler)
                    .observeOn(target.schedulerProvider.ioScheduler)
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }
}
