package app.livedata.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * requireView throws if no view exists yet. The first view found stays cached, even after the
 * fragment's view is recreated.
 */
public fun <T : View> Fragment.lazyFindFragmentView(@IdRes id: Int): Lazy<T> = lazyNone { requireView().findViewById<T>(id) }

public fun FragmentManager.removeFragmentByTag(tag: String): Unit {
    val fragment = this@removeFragmentByTag.findFragmentByTag(tag)
    if (fragment != null) {
        val trans = this@removeFragmentByTag.beginTransaction()
        trans.remove(fragment)
        trans.commit()
        // The removal runs synchronously, so the tag can be reused as soon as this returns.
        this@removeFragmentByTag.executePendingTransactions()
    }
}

/** The fragment's view with [id], looked up on first use (the form the contact-us screen calls). */
public fun <T : View> Fragment.bindView(@IdRes id: Int): Lazy<T> = lazyFindFragmentView(id)
