/*
 * Turns one function object into many unrelated callbacks. The caseIndex fixed at construction
 * picks the branch that runs on each invoke, and that branch casts both target and p1 to the types
 * it expects, so a mismatched pair throws ClassCastException only when the callback is called.
 * Some branches work only by side effects on target and return Unit. Others return a value for the
 * caller to use: an Observable, a Single, a TaggedSlugAction, a property or the input string. The
 * instance keeps no mutable state of its own, and every effect goes through target.
 */
package app.cashier.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import app.account.signup.LoginModel
import app.account.signup.PreLoginStatus
import app.pelladex.PellaDexEventHelper
import app.pelladex.PellaDexOutcomeCreationIdle
import app.jalvedor.events.StakeIncreased
import app.jalvedor.reducer.JalvedorOddsFunction
import app.jalvedor.reducer.CallbackAdapter
import app.binding.ShimmerItemBinding
import app.chart.model.MyTransactionsViewModel
import app.limits.PendingLimitsViewModel2
import app.livedata.extensions.makeGone
import app.search.ui.SportsSearchFragment
import app.ui.home.SearchFilterBinding
import address.RegistrationPresenter
import com.evdavio.apiclient.data.models.pelladex.PellaDexOutcomeResponseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingResult
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.enhancedoutcomes.data.models.OfferPushGatewayDto
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackViewModel
import com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen.RequestCallbackEvent
import com.evdavio.feature.floatingvideoplayer.ui.services.PlayerServiceConnector
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter
import com.evdavio.feature.velderio.ui.presenters.widgets.RacesWidgetPresenter
import enhanced.outcomes.EnhancedOutcomeManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.core.factory.Logger2
import app.casino.actions.TaggedSlugAction
import retrofit2.Response
import velderio.pelladex.InsertPellaDexOutcome
import java.util.concurrent.TimeUnit

/**
 * Implements the one-argument function type, so an instance can be passed wherever a (Any?) ->
 * Any? lambda is expected.
 */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Any caseIndex with no branch listed here, such as 3 or a negative value, runs the else
     * branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Wraps the string in an AmountChanged event and forwards it to the target function,
        // discarding that function's result.
        0 -> {
            (target as (Any?) -> Any?).invoke((p1 as String).let { GPayEvent.AmountChanged(it) })
            Unit
        }
        1 -> {
            // The exception is logged before the step state is set to LOGIN_ERROR with two empty
            // strings.
            Logger2.appLogger.e(p1 as NetworkConnectionException)
            (target as AuthenticationViewModel).mutableStepState.value = LoginModel(PreLoginStatus.LOGIN_ERROR, "", "")
            Unit
        }
        2 -> {
            (target as ShimmerItemBinding).includedBinding.labelView.text = p1 as String
            Unit
        }
        4 -> {
            // This bare cast smart-casts p1 for the lines below, so a wrong type throws before
            // anything is posted.
            p1 as ProgressivePricingResult
            val presenter = target as EventLevelPresenter
            presenter.bus.post(p1)
            PellaDexEventHelper.launchEvent(PellaDexOutcomeCreationIdle)
            // view is nullable, so when no view is attached the loading indicator is simply not
            // hidden.
            presenter.view?.hideLoading()
            Unit
        }
        // Returns a one-item Observable whose value is mapped through a fresh CallbackAdapter on
        // each subscription.
        5 -> Observable.just(p1 as StakeIncreased).map { CallbackAdapter(JalvedorOddsFunction(target as MiniJalvedorPresenter, 1), 0).apply(it) }
        6 -> {
            val enhancedOutcomes = (p1 as OfferPushGatewayDto).enhancedOutcomes
            // The local target shadows the property from here to the end of the branch.
            val target = target as EnhancedOutcomeManager
            // First known offer that appears in the pushed update
            val matchedOffer = target.activeOffers.firstOrNull { offer ->
                enhancedOutcomes.any { it.outcomeId == offer.outcomeId }
            }
            // Only the first matching offer in activeOffers order is updated. For example, with
            // offers for outcomes 5 and 7 and a push carrying 7 and 5, only offer 5 changes and
            // the listener is called once.
            if (matchedOffer != null) {
                val outcomeUpdate = enhancedOutcomes.firstOrNull { matchedOffer.outcomeId == it.outcomeId }
                if (outcomeUpdate != null) {
                    matchedOffer.active = outcomeUpdate.active
                    target.listener?.invoke(outcomeUpdate.outcomeId)
                }
            }
            Unit
        }
        7 -> {
            val url = p1 as String
            val target = target as CasinoUrlHelper
            with(CasinoUrlHelper.Companion) {
                // The tag and slug patterns stop lazily at the next slash, while the category
                // pattern runs to the end of the url.
                TaggedSlugAction(
                    target.activity,
                    extractValue(url, "/tag/(.*?)/"),
                    extractValue(url, "/slug/(.*?)/"),
                    extractValue(url, "/category/(.*)$")
                )
            }
        }
        // The with block brings the repository into scope so its member extension
        // statusAsApiException can be called on the result, and that value is returned.
        8 -> with(target as NetworkRepository) { (p1 as ApiResult<*>).statusAsApiException() }
        9 -> (target as RequestCallbackViewModel).onEvent(RequestCallbackEvent.UpdateMobileNumber(p1 as String))
        10 -> {
            (target as PendingLimitsViewModel2).pendingState.postValue(true)
            Unit
        }
        11 -> {
            val response = p1 as Response<PellaDexOutcomeResponseModel>
            // A null body or null data counts as not new, so that response is emitted at once.
            if (response.body()?.data?.new == true) {
                // The delayed path emits on the computation scheduler, so downstream code then
                // runs off the calling thread.
                Single.just(response).delay(
                    (target as InsertPellaDexOutcome.InsertOutcomeParams).delayMillis,
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                )
            } else {
                Single.just(response)
            }
        }
        12 -> {
            val settings = p1 as HomeAction.SetLobbyTypeAction
            val target = target as HomeViewModel
            target.lobbyParams = settings.lobbyParams
            // The empty Observable means this action stores the params and emits nothing further.
            Observable.empty<Any>()
        }
        13 -> {
            val presenter = target as RacesWidgetPresenter
            presenter.view?.setHidden()
            Unit
        }
        14 -> {
            val dialog = p1 as DialogFragment
            // The dialog is dismissed first, whatever happens with the permission.
            dialog.dismiss()
            val target = target as PlayerServiceConnector
            val activity = target.host?.getActivity()
            // Ask for the "draw over other apps" permission if it is not granted yet
            if (activity != null && !Settings.canDrawOverlays(activity)) {
                // The outcome comes back to the activity's onActivityResult under request code
                // 2084.
                activity.startActivityForResult(
                    Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.packageName)),
                    2084
                )
            }
            // The host is read again. If there is no activity, no preference is written, but the
            // write happens whether or not the permission was already granted.
            val preferences = target.host?.getActivity()?.getSharedPreferences("FloatingVideoPlayer", Context.MODE_PRIVATE)
            if (preferences != null) {
                val editor = preferences.edit()
                editor.putInt("OVER_OTHER_APPS_USER_WANTS", 2)
                editor.apply()
            }
            Unit
        }
        15 -> {
            val message = p1 as String
            val target = target as CashierActivity
            BVDialogFragment.Companion.createDialog(
                BVDialogFragment.DialogData(
                    messageText = message,
                    type = BVDialogFragment.DialogType.INFO,
                    buttonPositiveStringRes = 2132083263
                )
            ).show(target.supportFragmentManager, "dialog")
            Unit
        }
        16 -> {
            val isLoading = p1 as Boolean
            val target = target as SportsSearchFragment
            (target.binding as SearchFilterBinding).loadingIndicator.setVisibility(when { !isLoading -> View.GONE; else -> View.VISIBLE })
            // The header and hint are hidden only when loading starts, and nothing here shows them
            // again when loading ends.
            if (isLoading) {
                makeGone((target.binding as SearchFilterBinding).resultsHeader.root)
                makeGone((target.binding as SearchFilterBinding).trySearchingText)
            }
            Unit
        }
        // p1 is ignored, and the filterEvents property itself is returned.
        17 -> (target as MyTransactionsViewModel).filterEvents
        else -> {
            val hash = p1 as String
            (target as RegistrationPresenter).selectedCode = hash
            hash
        }
    }
}
