// Stand-in for the Zendesk common UI (not served here): the photo picker's lifecycle observer, which holds
// the screen (`b`) that the picked media are handed to. Read by: app/listeners2/CallbackAdapter.kt.
package zendesk.commonui

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver

open class PhotoPickerLifecycleObserver(@JvmField val b: Activity) : DefaultLifecycleObserver
