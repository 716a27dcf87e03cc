/*
 * Turns one incoming value into a side effect or a result, with the constructor's kind fixing
 * which of fourteen branches runs and receiver naming the object it acts on. Each branch casts
 * both receiver and argument to the types it expects, so an instance only works when kind,
 * receiver and argument agree. A mismatch fails with a ClassCastException, and a null where a
 * branch uses !! fails with a NullPointerException. Most branches return Unit, but the components
 * branch returns a Single and the address branch returns whatever the fragment call yields.
 * Nothing is stored between calls, so one instance can be invoked repeatedly.
 */
package app.callbacks5

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import app.account.signup.AuthStatus
import app.account.signup.SignUpModel
import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationCompleted
import app.pelladex.PellaDexOutcomeCreationIdle
import app.binding.ShimmerItemBinding
import app.listeners2.CallbackAdapter
import app.casino.lobby.FallbackComponent
import app.casino.lobby.GetComponentsUseCase
import app.casino.lobby.SubscribeAction
import app.clicks.MultiCaseFunction
import app.jalvedor.events.JalvedorAction
import app.composables.ShimmerListRenderer
import app.dispatch2.CallbackDispatcher
import app.limits.PendingLimitsViewModel2
import app.livedata.extensions.hasSingleElement
import app.search.ui.SportsSearchFragment
import app.text.style2.ActionDispatcher
import app.ui.home.SearchFilterBinding
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import data.limit.BreachedLimits
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import com.valentinilk.shimmer.Shimmer as ComposeState
import app.core.factory.Logger2

/*
 * Single-argument callback; [kind] selects which action runs against [receiver].
 */
class ActionCallback(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branches match the exact kind value; any kind outside 0 to 12, negatives included, falls
        // to the final branch, which disposes the receiver.
        return when (kind) {
            0 -> run {
                // The error is logged, and the new session value carries only the SIGN_UP_ERROR
                // status, not the exception.
                val throwable = p1 as BvApiException?

                Logger2.appLogger.e(throwable)
                (receiver as AuthenticationViewModel).mutableAuthSession.value = SignUpModel(status = AuthStatus.SIGN_UP_ERROR)

                Unit
            }
            1 -> run {
                // A null score throws at the length check, and an empty string leaves the title as
                // it was; for example "2:1" is shown, while "" keeps the old text.
                val score = p1 as String?
                val onlyShowIfScoreDetailsHasADisplayType = score!!.length > 0

                if (onlyShowIfScoreDetailsHasADisplayType) {
                    (receiver as ShimmerItemBinding).includedBinding.titleView.text = score
                }

                Unit
            }
            2 -> run {
                // Only components whose payload holds an empty, non-null games list and a
                // non-empty url need a fetch. A null payload gives url "", and a null games list
                // compares unequal to true, so both cases are skipped.
                val list = p1 as List<Component>?
                val newListCompositeNullable = ArrayList<Single<Any>>()

                list!!.forEach { component ->
                    val url = component.payload?.url ?: ""

                    val isScoreAvailable = component.payload?.games?.isEmpty() == true && url.isNotEmpty()

                    if (isScoreAvailable) {
                        val disposable = (receiver as GetComponentsUseCase)

                        // Each fetch is mapped twice before it is collected: first with the
                        // component and url, then through the component's dispatcher.
                        val singleGetGamesFromUrl = disposable.repository.getGamesFromUrl(GetGamesFromUrlInputModel(url))

                        val zippedSingle = singleGetGamesFromUrl.map(CallbackAdapter(SubscribeAction(0, component, url), 1))

                        val complete = zippedSingle.map { CallbackDispatcher(component, 1).invoke(it) as Any }
                        val observableTimer = FallbackComponent(component, 0)
                        // A failed fetch becomes the FallbackComponent result instead of an error,
                        // so one bad url does not fail the whole zip below.
                        val fallbackComponent = complete.onErrorReturn(observableTimer)

                        newListCompositeNullable.add(fallbackComponent)
                    }
                }

                val value: Any?

                value = if (newListCompositeNullable.isEmpty()) {
                    // With nothing to fetch, the original list is emitted unchanged.
                    Single.just(list)
                } else {
                    val singleZipIterable = MultiCaseFunction(list, 2)
                    // The zip waits for every fetch and passes their results, as an array in the
                    // order they were added, to MultiCaseFunction along with the original list;
                    // for example, five components with two needing fetches yield a two-element
                    // array.
                    Single.zip(newListCompositeNullable, io.reactivex.functions.Function<Array<Any>, Any> { singleZipIterable.invoke(it) as Any })
                }

                value
            }
            3 -> run {
                // Adds 20 placeholder rows, each drawn by ShimmerListRenderer using the one shared
                // shimmer state.
                val componentRendererProvider = p1 as LazyListScope?
                val composeState = receiver as ComposeState?

                componentRendererProvider!!.items(20, itemContent = ShimmerListRenderer(composeState!!))

                Unit
            }
            4 -> run {
                val networkConnectionException = p1 as NetworkConnectionException?
                val eventLevelPresenter = receiver as EventLevelPresenter?

                Logger2.appLogger.d("Got network error: %s", networkConnectionException?.message)
                // The error view is shown first, then the idle and completed outcome events are
                // launched in that order, and loading is hidden last; a null view skips only the
                // view calls.
                eventLevelPresenter!!.view?.showDefaultError()

                PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationIdle)
                PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationCompleted)
                eventLevelPresenter.view?.hideLoading()

                Unit
            }
            5 -> run {
                val unit = p1 as Unit?
                val stakeAndObbeVikFragment = receiver as StakeAndObbeVikFragment?
                val activity = stakeAndObbeVikFragment!!.activity

                // The activity is null when the fragment is not attached, and then the back press
                // is dropped.
                if (activity != null) {
                    activity.onBackPressed()
                }

                Unit
            }
            6 -> run {
                val action = p1 as JalvedorAction?
                val miniJalvedorPresenter = receiver as MiniJalvedorPresenter?

                miniJalvedorPresenter!!.log.javaClass
                // Logs the fixed "errorDetails" key through ActionDispatcher, whatever action was
                // received.
                ActionDispatcher.logAction("errorDetails")

                Unit
            }
            7 -> run {
                // A null flag throws, and this branch returns the result of
                // showSuccessUpdateScreen rather than Unit.
                val isValid = p1 as Boolean?
                val kycUpdateAddressFragment = receiver as KYCUpdateAddressFragment?

                kycUpdateAddressFragment!!.showSuccessUpdateScreen(isValid!!)
            }
            8 -> run {
                val callbackData = p1
                // Null values are dropped instead of posted; postValue hands the value to the main
                // thread, so this branch can run from any thread.
                val liveData = receiver as MutableLiveData<Any?>?

                if (callbackData != null) {
                    liveData!!.postValue(callbackData)
                }

                Unit
            }
            9 -> run {
                // The cast allows no null, so a null subscription fails here before it is added to
                // the holder's disposables.
                val disposable = p1 as Disposable
                val casinoCategoryActionProcessorHolder = receiver as CasinoCategoryActionProcessorHolder?

                casinoCategoryActionProcessorHolder!!.disposables.add(disposable)

                Unit
            }
            10 -> run {
                // The limits are posted first and the pending flag is cleared second; both go
                // through postValue, so this can run off the main thread.
                val breachedLimits = p1 as BreachedLimits?
                val pendingLimitsViewModel2 = receiver as PendingLimitsViewModel2?

                pendingLimitsViewModel2!!.limitState.postValue(breachedLimits)
                pendingLimitsViewModel2.pendingState.postValue(false)

                Unit
            }
            11 -> run {
                val callback = p1 as OnBackPressedCallback?
                val cashierActivity = receiver as CashierActivity?
                val router = cashierActivity!!.router

                // With no router, nothing happens and the press is consumed without effect.
                if (router != null) {
                    val options = router.backStack

                    // While hasSingleElement is false, the router's list drops its last entry if
                    // it has one, and the fragment manager pops in step, so the two stacks stay
                    // aligned.
                    if (!options.hasSingleElement()) {
                        if (!options.isEmpty()) options.removeLast()

                        cashierActivity.supportFragmentManager.popBackStack()
                    } else {
                        // On the last entry the callback is removed first, so the dispatcher's
                        // onBackPressed skips it and falls through to the next handler or the
                        // activity default instead of coming back into this branch.
                        callback!!.remove()
                        cashierActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }

                Unit
            }
            12 -> run {
                // A null flag throws; true shows the chip group, and false removes it from layout
                // with GONE rather than INVISIBLE.
                val showChips = p1 as Boolean?
                val sportsSearchFragment = receiver as SportsSearchFragment?
                val binding = sportsSearchFragment!!.binding
                // The binding is cast to SearchFilterBinding, so a fragment holding another
                // binding type fails here.
                val searchFilterBinding = binding as SearchFilterBinding
                val chipGroup = searchFilterBinding.chipGroup

                chipGroup.visibility = if (showChips!!) View.VISIBLE else View.GONE

                Unit
            }
            else -> run {
                // Whatever throwable arrives, the receiver subscription is disposed.
                val throwable = p1 as Throwable?

                (receiver as Disposable).dispose()

                Unit
            }
        }
    }
}
