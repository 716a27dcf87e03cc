/*
 * Packs a target object and an integer kind into a no-argument function, so one class can serve as
 * several distinct callbacks. The kind is fixed at construction and picks a single branch in
 * invoke; each call casts the target and either runs side effects and returns Unit, or returns a
 * looked-up value such as a view, a size, a ViewModel or a listener.
 */
package app.di4

import app.actions.TaggedInvoker
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import app.pelladex.ui.PellaDexView
import com.evdavio.feature.account.ui.presentation.views.listeners.LoadingDataCashierListener
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.views.fragments.GridCashierFragment
import com.evdavio.feature.obrevo.ui.viewmodels.HistoryItem as HistoryState
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutBannerViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import app.composables.CardWidth
import app.theme.LightColorScheme.lightPrimary
import app.theme.LightColorScheme.outlineVariant

// Runs one of several small actions on [target], chosen by [kind].
class FactoryLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Each branch casts target to the type its kind expects, so a mismatched target throws
     * ClassCastException; any kind outside 0 to 8 throws IllegalStateException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as TaggedInvoker).invoke()
            Unit
        }
        // Null if the fragment currently has no view or no matching child.
        1 -> (target as ResetPasswordFragment).view?.findViewById<ViewGroup>(2131429265)
        // Footer rows take CardWidth; every other row gets 0.dp.
        2 -> if ((target as HistoryState.Data).isFooter) CardWidth else 0.dp
        // Clears any shown error by passing an empty list, then requests a fresh price and
        // refreshes legs; a missing view skips only the first step.
        3 -> (target as PellaDexPresenter).let { presenter ->
            (presenter.view as PellaDexView?)?.showError(emptyList<Any>())
            presenter.fetchPrice()
            presenter.refreshLegs()
            Unit
        }
        4 -> (target as TimeOutBannerFragment.TimeOutEndingDialogFragment).let { fragment ->
            val factory = fragment.viewModelFactory
            val activity = fragment.requireActivity()
            // Scoped to the hosting activity, so every caller on that activity gets the same
            // TimeoutBannerViewModel instance.
            ViewModelProvider(activity, factory).get(TimeoutBannerViewModel::class.java)
        }
        5 -> (target as View).let { view ->
            val activity = view.context as Activity
            val window = activity.window
            // The navigation bar gets lightPrimary at 8% alpha blended over outlineVariant; the
            // status bar gets plain outlineVariant.
            window.navigationBarColor =
                lightPrimary.copy(alpha = 0.08f).compositeOver(outlineVariant.copy()).toArgb()
            activity.window.statusBarColor = outlineVariant.toArgb()
            // Turning off light appearance makes the system draw light icons on both bars.
            WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = false
            WindowCompat.getInsetsController(activity.window, view).isAppearanceLightNavigationBars = false
            Unit
        }
        6 -> {
            (target as OverviewPresenter).requestOverview()
            Unit
        }
        // The hosting context must implement LoadingDataCashierListener, or the cast throws.
        7 -> (target as GridCashierFragment).requireContext() as LoadingDataCashierListener
        8 -> (target as CashierActivity).accountHelper
        else -> throw IllegalStateException("unknown kind")
    }
}
