package app.cta.navigation

import android.content.Intent
import app.callbacks9.SyreVikParams
import app.core.MainApplication

/** Starts the named activity from the application with the lucky dip params (extra "PARAMS"). */
class ActivityNavigator(
    private val appContext: MainApplication,
    private val activityClassName: String,
) {
    fun navigate(params: SyreVikParams) {
        val intent = Intent(appContext, Class.forName(activityClassName))
            .putExtra("PARAMS", params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
