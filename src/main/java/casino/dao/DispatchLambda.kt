/*
 * Implements one function object whose behavior is picked at construction by an integer kind, so a
 * single class can serve as many unrelated callbacks. invoke casts the stored target and the
 * argument to the types that kind expects, then runs that handler: relation loading on
 * CasinoDao_Impl, screen navigation, a fragment transaction, Compose drawing, a permission result,
 * network error reporting and a translations stream. A target or argument of the wrong type for
 * its kind fails at the cast with an exception. Any kind not listed, including 4, 5, 6, 9 and 10,
 * falls to the else branch, which treats the target as a MyTransactionsViewModel.
 */
package casino.dao

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.braratro.ui.BetLegSpacing
import app.cashier.model.ConfigurationPayment
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.auth.ui.activities.ResetPasswordActivity
import com.evdavio.feature.cashier.ui.views.fragments.CreditCardExpiryFragment
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import com.evdavio.feature.casino.ui.mvi.home.HomeResult
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import app.analytics.AnalyticsEvents as CrashReporter
import app.core.factory.Logger2 as Logger
import app.chart.model.MyTransactionsViewModel
import app.auth.web.WebLoginFragment
import app.jalvedor.reducer.CallbackAdapter

/**
 * Callback that runs one of several handlers against [target], chosen by [kind].
 */
class DispatchLambda(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 1, 11 and the else branch ignore p1, and kind 7 accepts null; the other kinds cast p1
     * to a non-null type and throw if it is null.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch yields Unit except kind 11, which returns an Observable.
        val result = when (kind) {
            // The Long-keyed map of game lists goes straight to the DAO's relationship fetch, and
            // this branch adds no logic of its own.
            0 -> {
                (target as CasinoDao_Impl).__fetchRelationshipGame(p1 as HashMap<Long, ArrayList<app.catalog.GameWithData>>)
                Unit
            }
            1 -> {
                val fragment: Fragment = target as WebLoginFragment
                val activity = fragment.activity
                // A detached fragment has no activity, so nothing happens. Otherwise the
                // reset-password screen starts, and the current activity finishes so it leaves the
                // back stack.
                if (activity != null) {
                    val intent = Intent(activity, ResetPasswordActivity::class.java)
                    intent.addFlags(268435456)
                    fragment.startActivity(intent)
                    activity.finish()
                }
                Unit
            }
            2 -> {
                val scope = p1 as DrawScope
                val spacing = target as BetLegSpacing
                with(scope) {
                    val color = Color(4291678676L)
                    val top = 4.5.dp.toPx()
                    val strokeWidth = 1.dp.toPx()
                    // Half the stroke width insets the marker, so the outer edge of the centred
                    // stroke lands at x = 0 and is not clipped.
                    val halfStroke = strokeWidth / 2
                    val markerSize = Size(5.dp.toPx(), 5.dp.toPx())
                    // The line runs through the marker's horizontal centre: 2.5dp is half of the
                    // 5dp marker, plus the same half-stroke inset.
                    val lineX = 2.5.dp.toPx() + halfStroke
                    val heightDifference = size.height - markerSize.height
                    // The line starts at markerSize.height + top = 9.5dp. It ends at height +
                    // 4.5dp + spacing, past the bottom edge. For example, with height 40dp and
                    // spacing 8dp it runs from 9.5dp to 52.5dp.
                    val lineLength = spacing.spacing.toPx() + heightDifference
                    drawOval(color, Offset(halfStroke, top), markerSize, 1f, Stroke(strokeWidth))
                    // The last leg has no connecting line below its marker
                    if (spacing !is BetLegSpacing.LastItem) {
                        val lineStart = Offset(lineX, markerSize.height + top)
                        drawLine(color, lineStart, Offset(lineX, markerSize.height + top + lineLength), strokeWidth)
                    }
                }
                Unit
            }
            3 -> {
                // p1 is the permission grant result. When it is true the stored action runs; when
                // it is false only a warning is logged and the action is dropped.
                if (p1 as Boolean) {
                    (target as () -> Any?).invoke()
                } else {
                    Logger.warn("WRITE_EXTERNAL_STORAGE permission denied by user")
                }
                Unit
            }
            7 -> {
                // The first report is sent even when the error is null, wrapping a possibly null
                // message. The second is sent only when there is an error object to attach.
                val error = p1 as NetworkConnectionException?
                CrashReporter.logNonFatal("topnavigation NetworkError", Exception(error?.message))
                val presenter = target as MainActivityPresenter
                Logger.error(error)
                if (error != null) {
                    val message = error.message
                    CrashReporter.logNonFatal(message ?: "", error)
                }
                // If no view is attached, no notification is shown, but both reports have already
                // been sent.
                val view = presenter.view as MainView?
                view?.showNetworkErrorNotification()
                Unit
            }
            8 -> {
                val paymentMethod = p1 as ConfigurationPayment
                val fragment = target as ManagePaymentFragment
                // The listener is registered before the expiry screen is added, so a result set
                // under the UpdatePaymentMethod key reaches CallbackAdapter kind 5, which is bound
                // to this fragment.
                fragment.parentFragmentManager.setFragmentResultListener("UpdatePaymentMethod", fragment, CallbackAdapter(fragment, 5))
                val expiryFragment: Fragment = CreditCardExpiryFragment()
                // The chosen payment method reaches the expiry fragment as its CREDIT_CARD
                // argument.
                expiryFragment.arguments = bundleOf("CREDIT_CARD" to paymentMethod)
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // The transaction goes through the activity's manager rather than this fragment's
                // parent manager. Adding it to the back stack lets a back press remove the expiry
                // screen.
                transaction.add(2131428064, expiryFragment, null)
                transaction.addToBackStack(null)
                transaction.commit()
                Unit
            }
            11 -> {
                val viewModel = target as HomeViewModel
                // The use case maps the casino config's translations to the domain model.
                val mapped = viewModel.getTranslationsUseCase()
                // Failures become a LoadTranslationsResultError item instead of an error signal.
                // Nothing runs until the caller subscribes.
                val results = mapped.toObservable()
                    .map { HomeResult.LoadTranslationsResult(it) }
                    .cast(HomeResult::class.java)
                    .onErrorReturn { HomeResult.LoadTranslationsResultError(it) }
                // Both subscription and observation use the IO scheduler, so whoever subscribes
                // receives the results off the main thread.
                val schedulers = viewModel.schedulerProvider
                results.subscribeOn(schedulers.ioScheduler).observeOn(schedulers.ioScheduler)
            }
            // The string argument is passed to the stored single-argument callback.
            12 -> {
                (target as (String) -> Any?).invoke(p1 as String)
                Unit
            }
            else -> {
                (target as MyTransactionsViewModel).isLoading.value = true
                Unit
            }
        }
        return result
    }
}
