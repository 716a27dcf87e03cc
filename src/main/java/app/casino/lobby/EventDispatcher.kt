package app.casino.lobby

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import selectors.PublishSelector
import cashier.WebViewPage
import cashier.WebViewState
import cashierurls.CashierUrlFactory
import cashierviewmodels.GooglePayResultTask
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.pgate.data.services.PushGatewayTimeoutService
import com.google.android.gms.common.api.Status
import com.ixrerex.defaultui.IxrerexActivity
import com.urbanairship.messagecenter.MessageItemView
import app.ui.offers.MappingLambda
import app.core.factory.Logger2 as Logger
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import rxadapters.RxFunctionAdapter
import io.reactivex.functions.Function

/**
 * tag picks the behaviour and the type target is cast to. A mismatched tag throws
 * ClassCastException.
 */
class EventDispatcher(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Function<Any?, Any?>,
    ActivityResultCallback<Any>,
    androidx.fragment.app.FragmentResultListener,
    ObservableTransformer<Any?, Any?>,
    AccessibilityViewCommand {
    override fun apply(p1: Any): Any? {
        return when (tag) {
            0 -> (target as MappingLambda).invoke(p1)
            2 -> (target as MappingLambda).invoke(p1)
            3 -> (target as (Any?) -> Any?).invoke(p1)
            // Tag 6 is the push timeout service's mapping step: the mapping applied to the value.
            6 -> (target as MappingLambda).invoke(p1)
            else -> (target as MappingLambda).invoke(p1)
        }
    }

    override fun onActivityResult(p1: Any) {
        when (tag) {
            1 -> IxrerexActivity.c0(target as IxrerexActivity, p1 as ActivityResult)
            5 -> {
                val result = p1 as To.a_2
                val viewModel = (target as WebViewFragment).getViewModel()
                val logger = Ny.a_2.a
                logger.b("Received $result")
                val status: Status = result.b
                Logger.log("Google Pay Deposit Result: isSuccess [ " + status.b() + " ] - code [ " + status.a + "]")
                val statusCode = result.b.a
                // Code 0 carries payment data. 16 is logged as a user cancel and leaves the state
                // alone. Any other code reloads the cashier page.
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        // Retry the state update until no concurrent change interferes
                        do {
                            // All inputs are reread on each pass, so a retry builds from the
                            // latest state. A missing deposit reference becomes an empty string.
                            val state = viewModel.state
                            val previous = state.value
                            val reference = (previous as WebViewState).deposit?.reference ?: ""
                            val currency = viewModel.accountManager.getAccount().profile.currency
                            val page = viewModel.page
                        } while (!state.compareAndSet(
                                previous,
                                WebViewState(
                                    null,
                                    WebViewPage(12, page.name, CashierUrlFactory.create(page, false, reference, currency), false),
                                    1,
                                ),
                            )
                        )
                    } else {
                        logger.b("GPay user Cancelled")
                    }
                } else {
                    // When there is no payment data, nothing further happens and no loading is
                    // shown.
                    val paymentData = result.a as Ro.j_2?
                    if (paymentData != null) {
                        logger.b("Send GPay result")
                        (viewModel.view as WebViewFragment?)?.showLoading()
                        qw.f_2.c(t7.c_2.a(viewModel), null, null, GooglePayResultTask(viewModel, paymentData, null), 3)
                    }
                }
            }

            else -> {
                // One denied permission reports PERMISSIONS_MISSING and returns without resolving
                // the location. An empty map still resolves it.
                val approvedPermissions = p1 as Map<*, *>
                val activity = target as SplashActivity
                if (approvedPermissions.isNotEmpty()) {
                    approvedPermissions.forEach {
                        if (!(it.value as Boolean)) {
                            activity.handleLocationResolution(UserLocationResolution.PERMISSIONS_MISSING.ordinal)
                            return
                        }
                    }
                    activity.getViewModel().resolveUserLocation()
                } else {
                    activity.getViewModel().resolveUserLocation()
                }
            }
        }
    }

    override fun apply(t: Observable<Any?>): Observable<Any?> =
        t.flatMap<Any?>(
            // The view model's mapActions: each action expanded into the actions it triggers.
            RxFunctionAdapter<Any, io.reactivex.ObservableSource<Any?>>(
                (target as HomeViewModel).ActionToEffectMapper(),
                6,
            ) as Function<Any?, io.reactivex.ObservableSource<Any?>>,
        ).publish<Any?>(
            RxFunctionAdapter<Observable<Any?>, io.reactivex.ObservableSource<Any?>>(PublishSelector(target as HomeViewModel, 7), 5),
        )

    override fun onFragmentResult(s: String, bundle: Bundle) {
        // The request key s and the bundle are forwarded unchanged.
        MainActivity.handleFragmentResult(target as MainActivity, s, bundle)
    }

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        val item = target as MessageItemView
        item.h?.onClick(item)
        // Reports the command as handled even when no click listener is set.
        return true
    }
}
