/*
 * Starts SowActivity from an injected Context whenever openSow is called.
 */
package torvedor

import android.content.Context
import android.content.Intent
import app.callbacks9.Navigation2
import com.evdavio.feature.sow.ui.SowActivity
import javax.inject.Inject

internal class SowNavigator @Inject constructor(
    private val appContext: Context
) : Navigation2 {

    override fun openSow() {
        val intent = Intent(appContext, SowActivity::class.java)
        // Android requires NEW_TASK when an Activity is started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
