/*
 * Base activity that inflates a ViewBinding from a constructor-supplied function in onCreate, sets
 * its root as content, and drops it in onDestroy. Between those points, binding returns the
 * instance; before or after, it throws. Observe helpers bind LiveData to this activity as
 * lifecycle owner.
 */
package com.evdavio.commons.presentation.views.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.vallavex.LeakWatchedActivity

/**
 * Dynamically initializes view binding
 *
 * Use when binding can safely be cleared during [onDestroy]
 */
abstract class BindingActivity<Binding : ViewBinding>(
    private val inflate: (LayoutInflater) -> Binding,
) : LeakWatchedActivity() {

    /**
     * Non-null only from onCreate until onDestroy.
     */
    private var _binding: Binding? = null
    /**
     * requireNotNull throws IllegalArgumentException with this message when accessed outside that
     * window.
     */
    val binding: Binding
        get() = requireNotNull(_binding) {
            "The binding was either accessed too late or too early. " +
                "Check ${this::class.java.name} and it's presentation logic!"
        }


    /**
     * Lets subclasses write liveData.observe(observer) with this activity supplied as the
     * lifecycle owner.
     */
    fun <T> LiveData<T>.observe(observer: Observer<T>) {
        observe(this@BindingActivity, observer)
    }

    /** Hands each value of [liveData] to [body] while this activity's lifecycle allows. */
    fun <T> observe(liveData: LiveData<T>, body: (T) -> Unit) {
        liveData.observe(this, Observer { body(it) })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is stored before its root is set as content, so later code in a subclass's
        // onCreate can use binding.
        setContentView(inflate(layoutInflater).also { _binding = it }.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so the binding stays readable during the base class's
        // destroy work.
        _binding = null
    }
}
