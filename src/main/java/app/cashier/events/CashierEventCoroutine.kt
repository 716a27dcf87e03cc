/*
 * Routes the activity to the route carried by the navigation event, and does nothing when the
 * activity has no router.
 */
package app.cashier.events

import app.cashier.options.Navigation
import com.evdavio.feature.cashier.ui.activities.CashierActivity

// Function Name: CashierEventCoroutine | Suspend Functions: 1
internal suspend fun CashierEventCoroutine(activity: CashierActivity, event: Navigation) {
    val router = activity.router
    if (router != null) {
        router.routeTo((event as Navigation.NavigateToRoute).route)
    }
}
