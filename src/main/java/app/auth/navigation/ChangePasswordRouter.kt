package app.auth.navigation

import com.evdavio.feature.auth.ui.activities.ChangePasswordActivity
import java.lang.ref.WeakReference

/**
 * Routes from the change-password screen; the screen is held weakly so the router does not keep
 * it alive.
 */
class ChangePasswordRouter(val activity: WeakReference<ChangePasswordActivity>)
