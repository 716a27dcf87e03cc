/*
 * Routes one untyped callback argument to one of several handlers, chosen by the integer kind
 * fixed when the dispatcher is built. Each branch casts target, and usually action, to the types
 * that branch expects, so pairing a kind with the wrong target throws ClassCastException when the
 * dispatcher is invoked. Some branches act only through side effects on the target's views,
 * presenter or state and return Unit. Others build and return a value, such as an ExpandedSport,
 * an award id, a SectionAction or an Rx Observable.
 */
package app.clicks

import androidx.core.os.bundleOf
import app.binding.ShimmerItemBinding
import app.cashier.ui2.CashierContentState
import app.cashier.ui2.GPayEvent
import app.cashier.ui2.GPayEvent2
import app.casino.lobby.MultiCallbackAdapter
import app.consumers.ExpandSportAction
import app.consumers.ExpandedSport
import app.widgets.PellaDexWidgetPresenter
import cashier.AmountMath
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.sgquestionnaire.ui.PostQuestionnaireDialogFragment
import renbelor.award.CtcAwardModel
import app.casino.actions.SectionAction
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.overlay.OverlayPresenter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asObservable

/**
 * Shared callback; [kind] selects which handler runs against [target].
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?): Any? {
        when (kind) {
            0 -> {
                // The nullable cast lets a null action through, which clears the label text.
                val s = action as String?
                (target as ShimmerItemBinding).labelView.text = s
                return Unit
            }
            1 -> {
                val list = action as List<Nothing>
                // Pairs the target's expandedSport with the incoming list to produce a new
                // ExpandedSport; the target itself is not changed.
                return ExpandedSport((target as ExpandSportAction).expandedSport, list)
            }
            2 -> {
                // Feature flag updates need no handling here.
                return Unit
            }
            3 -> {
                val fullJalvedorFragment = target as FullJalvedorFragment
                // The log is reset before the jalvedor closes.
                fullJalvedorFragment.presenter.log.reset()
                fullJalvedorFragment.closeJalvedor()
                return Unit
            }
            4 -> {
                val index = action as Int
                // Action is a position in the target list, so action 2 returns the id of the third
                // element; a position outside the list throws IndexOutOfBoundsException.
                return ((target as List<*>)[index] as CtcAwardModel).id
            }
            5 -> {
                val url = action as String
                // Only the part of the URL that substringAfterSlash keeps is passed on, together
                // with the helper's activity.
                return SectionAction((target as CasinoUrlHelper).activity, CasinoUrlHelper.substringAfterSlash(url))
            }
            6 -> {
                val postQuestionnaireDialogFragment = target as PostQuestionnaireDialogFragment
                val data = postQuestionnaireDialogFragment.getData<PostQuestionnaireDialogFragment.QuestionnaireDialogData>()
                // A dialog with no data attached reports IS_ERROR as false.
                val isError = data != null && data.isError
                // The fragment result is set before dismiss is called.
                postQuestionnaireDialogFragment.setFragmentResult(false, bundleOf("IS_ERROR" to isError))
                postQuestionnaireDialogFragment.dismiss()
                return Unit
            }
            7 -> {
                return MainActivity.onPositionSelected(target as MainActivity, action as Int)
            }
            8 -> {
                val gPayEvent2 = action as GPayEvent2
                val presenter = (target as WebViewFragment<*>).presenter
                if (gPayEvent2 is GPayEvent2.OnGPay) {
                    val gPayEvent = gPayEvent2.event
                    val cashierGPayState = presenter.state.value.gPayState
                    // GPay events are dropped while the presenter has no GPay state.
                    if (cashierGPayState != null) {
                        when (gPayEvent) {
                            is GPayEvent.AmountChanged -> presenter.refreshGPayState(gPayEvent.amount)
                            is GPayEvent.AmountAdded -> presenter.refreshGPayState(
                                AmountMath.addToAmount(cashierGPayState.amount, gPayEvent.amount)
                            )
                            is GPayEvent.ButtonClick -> {
                                // The current amount is formatted to a string and passed to
                                // requestPaymentData; the task's completion goes through
                                // MultiCallbackAdapter on the view's taskLauncher.
                                val identifier = AmountMath.formatAmount(cashierGPayState.amount)
                                val task = presenter.gPayManager.requestPaymentData(identifier)
                                val view = presenter.view as WebViewFragment<*>
                                (task as com.google.android.gms.tasks.Task<Any?>).addOnCompleteListener(MultiCallbackAdapter(view.taskLauncher, 6))
                            }
                        }
                    }
                } else if (gPayEvent2 is GPayEvent2.Idle) {
                    // On Idle the whole content state is replaced with a fresh
                    // CashierContentState, and then the payment page is reloaded into the web
                    // view.
                    presenter.mutableState.update { CashierContentState() }
                    presenter.loadUrlIntoWebView(presenter.paymentName)
                }
                return Unit
            }
            9 -> {
                val token = action as String
                val flow = (target as HomeViewModel).bannersUseCase(token)
                // The banners Flow for the token becomes an Rx Observable with an empty coroutine
                // context.
                return flow.asObservable(EmptyCoroutineContext)
            }
            10 -> {
                val list = action as List<Nothing>
                val pellaDexWidgetPresenter = target as PellaDexWidgetPresenter
                val state = pellaDexWidgetPresenter.state
                // Only payload is replaced, through copy; showRows then redraws from the new
                // state.
                pellaDexWidgetPresenter.state = state.copy(payload = list)
                pellaDexWidgetPresenter.showRows()
                return Unit
            }
            else -> {
                // Every kind without its own branch ends here.
                return OverlayPresenter.b(target as OverlayPresenter, action as AppConfig?)
            }
        }
    }
}
