/*
 * Inflates the featured widget layout, adds it to the given parent only when asked, and wraps its
 * root, which must be a FragmentContainerView, in a ContainerViewBinding that receives the same
 * container for both arguments.
 */
package app.compose.content

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentContainerView

import com.evdavio.feature.renbelor.zone.ui.components.R

import kotlin.jvm.functions.Function3

import ui.binding.ContainerViewBinding

object FeaturedWidgetFragmentInflater : Function3<LayoutInflater, ViewGroup, Boolean, ContainerViewBinding> {
    private val layoutId = R.layout.featured_widget_fragment

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup,
        attach: Boolean
    ): ContainerViewBinding {
        // Inflated with attachToRoot false so the returned view is the layout root itself, and
        // attaching is left to the check below.
        val view = inflater.inflate(layoutId, group, false)
        if (attach) {
            group.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val container = view as FragmentContainerView
        return ContainerViewBinding(container, container)
    }
}
