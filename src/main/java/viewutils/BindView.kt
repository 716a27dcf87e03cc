package viewutils

import android.app.Activity
import android.view.View

/** Looks the view up in the activity's content the first time it is read. */
fun <V : View?> Activity.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(id) as V }
