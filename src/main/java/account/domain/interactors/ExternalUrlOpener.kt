/*
 * Checks whether any installed activity can view a URL and, if one can, posts a sticky
 * AccountLabelEvent carrying that URL on the bus. It does not start the activity itself. The
 * context is held weakly, so a task run after the context is gone does nothing.
 */
package account.domain.interactors

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.externalapp.ExternalAppPackageHelper
import app.core.factory.Logger2
import app.task2.Task2
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.domain.events.AccountLabelEvent
import java.lang.ref.WeakReference

class ExternalUrlOpener(context: Context?,
                        private val mUrl: String,
                        private val mBus: Bus,
                        private val mExternalAppPackageHelper: ExternalAppPackageHelper) : Task2 {

    /**
     * A weak reference keeps the queued task from holding a caller such as an Activity in memory.
     */
    private val contextRef: WeakReference<Context?> = WeakReference<Context?>(context)

    override fun execute(): Boolean {
        val context: Context? = contextRef.get()
        if (context != null) {
            try {
                val webpage: Uri = Uri.parse(mUrl)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                val packageManager: PackageManager = context.getPackageManager()
                // Flags 0 means matches are not limited to default-category activities.
                val list = packageManager.queryIntentActivities(intent, 0)
                // Nothing to post when no activity can handle the URL
                if (list.size <= 0) {
                    return true
                }
            } catch (e: Exception) {
                Logger2.error(e, "Cannot resolve activity! ")
                return true
            }
            val accountEvent = AccountLabelEvent(mUrl)
            mBus.postSticky(accountEvent)
        }
        // Every path returns true, whether or not an event was posted.
        return true
    }
}
