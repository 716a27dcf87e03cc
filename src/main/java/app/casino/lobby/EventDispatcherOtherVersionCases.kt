// Another version's Google Pay deposit result (cashier web view, play-services wallet internals), splash location
// permissions and main-activity fragment result merged by R8 into EventDispatcher; nothing in the program creates these kinds.
package app.casino.lobby

import android.os.Bundle
import cashier.WebViewPage
import cashier.WebViewState
import cashierurls.CashierUrlFactory
import cashierviewmodels.GooglePayResultTask
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import com.evdavio.feature.splash.domain.models.UserLocationResolution
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.google.android.gms.common.api.Status
import app.core.factory.Logger2 as Logger

/**
 * Tag 5 handles a Google Pay result for the cashier web view, and any other tag treats the
 * argument as the splash screen's map of permission grants.
 */
internal fun EventDispatcher.otherVersionActivityResult(p1: Any) {
        when (tag) {
            5 -> {
                val result = p1 as To.a_2
                val viewModel = (target as WebViewFragment).getViewModel()
                val logger = Ny.a_2.a
                logger.b("Received $result")
                // The result carries its status in b and its payment data in a.
                val status: Status = result.b
                Logger.log("Google Pay Deposit Result: isSuccess [ " + status.b() + " ] - code [ " + status.a + "]")
                val statusCode = result.b.a
                // Code 0 goes on to send the payment data, code 16 only logs a cancellation, and
                // any other code resets the cashier page.
                if (statusCode != 0) {
                    if (statusCode != 16) {
                        // Retry the state update until no concurrent change interferes
                        do {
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
                    // When the payment data is null, nothing is sent and no loading is shown.
                    val paymentData = result.a as Ro.j_2?
                    if (paymentData != null) {
                        logger.b("Send GPay result")
                        (viewModel.view as WebViewFragment?)?.showLoading()
                        qw.f_2.c(t7.c_2.a(viewModel), null, null, GooglePayResultTask(viewModel, paymentData, null), 3)
                    }
                }
            }

            else -> {
                val approvedPermissions = p1 as Map<*, *>
                val activity = target as SplashActivity
                // A single denied permission reports PERMISSIONS_MISSING, and the return leaves
                // the function without resolving location; for example, {fine: true, coarse:
                // false} ends there, while an empty map or all grants resolve location.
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

/**
 * The request key and bundle go unchanged to MainActivity's static fragment-result handler.
 */
internal fun EventDispatcher.onFragmentResult(s: String, bundle: Bundle) {
        MainActivity.handleFragmentResult(target as MainActivity, s, bundle)
    }
