package viewutils

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/** androidx ViewBindings.findChildViewById with the id first, as BrimeTixViewHolder calls it. */
object ViewLookup {
    fun findChildView(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}

/** The same lookup under the name BusItemAdapter uses. */
object ViewFinder {
    fun findChild(@IdRes id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
