package app.livedata.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The view is looked up once, on first access (after setContentView), and then cached.
 */
public fun <T : View> Activity.findView(@IdRes id: Int): Lazy<T> = lazyNone { findViewById<T>(id) }

public fun <T : View> RecyclerView.ViewHolder.findView(@IdRes id: Int): Lazy<T> =
    lazyNone { itemView.findViewById<T>(id) }
