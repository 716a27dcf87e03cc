package views

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/**
 * androidx ViewBindings.findChildViewById under the names (and the id-first argument order) the generated bindings'
 * callers use: the child with [id] under [rootView]'s children, or null.
 */
object ViewLookup {
    fun findChild(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    fun findChildViewById(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}

/** The same lookup under the name StakeAndObbeVikTableFragment and PlacedBetsFragment use. */
object ViewFinder {
    fun findChildView(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    fun findChildViewById(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
