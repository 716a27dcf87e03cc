/*
 * Closed set of navigation commands: route to a cashier option, launch an Intent, show a text id
 * or a message, open an account section, or go back, close or home.
 */
package app.cashier.options

import android.content.Intent
import com.evdavio.commons.presentation.views.navigation.MyAccountSection

sealed interface Navigation {
    class NavigateToRoute(val route: CashierOption) : Navigation
    class StartActivity(val intent: Intent) : Navigation
    class ShowTextRes(val resId: Int) : Navigation
    class ShowMessage(val message: String) : Navigation
    class OpenSection(val currentSection: MyAccountSection) : Navigation
    object Back : Navigation
    object Close : Navigation
    object Home : Navigation
    class NoAction : Navigation
}
