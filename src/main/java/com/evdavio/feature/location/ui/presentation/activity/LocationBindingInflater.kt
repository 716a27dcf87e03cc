/*
 * Builds the activity's view binding by inflating the layout without a parent, treating its root
 * as a FrameLayout and wrapping it in ActivityLocationBinding. A root of any other type fails with
 * ClassCastException.
 */
package com.evdavio.feature.location.ui.presentation.activity

import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ActivityLocationBinding

object LocationBindingInflater : (LayoutInflater) -> ActivityLocationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityLocationBinding {
        val view = inflater.inflate(2131623999, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val layout = view as FrameLayout

        return ActivityLocationBinding(layout)
    }
}
