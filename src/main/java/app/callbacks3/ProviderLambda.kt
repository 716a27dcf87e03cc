/*
 * Bundles several no-argument providers and actions into one function object selected by kind, and
 * casts the captured target to the type each branch needs. The branches press back on an activity,
 * pop a navigation stack, set a Boolean state to true, read a feature flag, return a view-model
 * factory or view model, count how many small list rows fit into a sheet, or build a widget
 * factory. Every kind not matched, such as 5, 7, 9, 10 or a negative value, falls to the last
 * branch, which needs target to be a ScreenComponentProvider.
 */
package app.callbacks3

import androidx.compose.runtime.MutableState
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.evdavio.feature.account.myaccount.ui.MyAccountActivity
import com.evdavio.feature.account.securitysettings.ui.SecuritySettingsActivity
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment
import com.evdavio.feature.cashier.ui.views.fragments.ManagePaymentFragment
import app.widget3.RefreshWidgetFactory as ScreenComponent
import app.di.providers.GeneralUtils as ScreenFunctions
import velderio.di2.VelderioModule as ScreenComponentProvider
import app.compose.screen.IndexedLambda as SharedFunctions
import app.pelladex.ui.PellaDexFragment as ListSheetFragment

class ProviderLambda(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as SecuritySettingsActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        1 -> {
            // Number of small list rows that fit into the available height
            val fragment = target as ListSheetFragment
            // The available height is the space left for the legs list (heightFactor).
            val height = (fragment.heightFactor as Number).toFloat()
            // With a heightFactor of 600 and a row height of 48 px the result is 600 / 48 = 12
            // rows; the row height is cut to whole pixels before dividing, and the quotient is cut
            // again.
            val typedValue = TypedValue()
            fragment.activity?.theme?.resolveAttribute(android.R.attr.listPreferredItemHeightSmall, typedValue, true)
            // The display metrics turn the theme's row-height dimension into pixels; a row height
            // under one pixel becomes zero, and the float division then gives infinity, which
            // converts to Int.MAX_VALUE.
            val metrics = DisplayMetrics()
            fragment.activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            (height / typedValue.getDimension(metrics).toInt()).toInt()
        }
        2 -> (target as RegistrationFragment).featureFlag.isEnabled("AD_5434_WEB_LOGIN_AND_REGISTRATION")
        3 -> {
            val fragment = target as LoginFactorOneFragment
            val factory = fragment.viewModelFactory
            val activity = fragment.requireActivity()
            // Scoping the provider to the activity returns the view model shared by all fragments
            // of that activity rather than one owned by this fragment.
            ViewModelProvider(activity, factory).get(AuthenticationViewModel::class.java)
        }
        4 -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }
        6 -> (target as ManagePaymentFragment).viewModelFactory
        8 -> {
            (target as NavHostController).popBackStack()
            Unit
        }
        11 -> {
            (target as MyAccountActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        else -> {
            val dependencies = (target as ScreenComponentProvider).dependencies
            val shared = SharedFunctions(15)
            val functions = ScreenFunctions(0)
            // A new factory is built on every call from the provider's dependencies and freshly
            // created helper objects.
            ScreenComponent(functions, shared, dependencies)
        }
    }
}
