/*
 * Base dialog fragment that builds its view with a supplied ViewBinding inflate function and holds
 * the binding only between onCreateView and onDestroyView. Both observe helpers bind LiveData to
 * viewLifecycleOwner, so they must be called while a view exists, and their observers are removed
 * when it is destroyed.
 */
package com.evdavio.commons.presentation.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding as BaseViewBinding
import app.vallavex.LeakWatchedSupportFragment

abstract class BindingDialogFragment<Binding : BaseViewBinding>(
    private val inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> Binding,
    private val attachToParent: Boolean = false
) : LeakWatchedSupportFragment() {

    private var _binding: Binding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    val binding: Binding get() = requireNotNull(_binding)
    fun <T> LiveData<T>.observe(observer: Observer<T>) {
        observe(viewLifecycleOwner, observer)
    }

    /** Observes [liveData] for the view's lifetime, as BindingFragment.observe does. */
    fun <T> observe(liveData: LiveData<T>, body: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, Observer { body(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflate(layoutInflater, container, attachToParent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        _binding = null
    }
}
