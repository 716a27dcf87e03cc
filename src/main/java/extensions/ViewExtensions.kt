package extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/** A view of this activity's layout, looked up once on first use (after setContentView). */
fun <T : View> Activity.findHostView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
