/*
 * Base fragment that inflates a ViewBinding in onCreateView, keeps it until onDestroyView, and
 * throws on binding access outside that span. Its observe helpers use viewLifecycleOwner, so they
 * must run while the view exists, and observers stop when the view is destroyed rather than the
 * fragment. This prevents a view rebuilt from the back stack from getting duplicate observers.
 */
package com.evdavio.commons.presentation.views.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.vallavex.LeakWatchedFragment

/**
 * Dynamically initializes view binding
 *
 * Use when binding can safely be cleared during [onDestroyView]
 */
abstract class BindingFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding,
    private val attachToParent: Boolean = false,
) : LeakWatchedFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, which may repeat many times in one
     * fragment instance.
     */
    private var _binding: Binding? = null
    val binding: Binding
        get() = requireNotNull(_binding) {
            "The binding was either accessed too late or too early. " +
                "Check ${this::class.java.name} and it's presentation logic!"
        }

    /**
     * viewLifecycleOwner throws IllegalStateException when no view exists, so call this only after
     * onCreateView.
     */
    fun <T> LiveData<T>.observe(observer: Observer<T>) {
        observe(viewLifecycleOwner, observer)
    }

    /** Observes [liveData] for the view's lifetime, as BindingActivity.observe does for the activity's. */
    fun <T> observe(liveData: LiveData<T>, body: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { body(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Stores the binding before returning its root, so onViewCreated can already read binding.
        return inflate(inflater, container, attachToParent).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the view is destroyed so the fragment holds no views while it sits on the
        // back stack.
        _binding = null
    }

}
