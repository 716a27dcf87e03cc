/*
 * Binds an activity-scoped ObbeVikViewModel to this screen's layout. Injection and view-model
 * lookup happen in onAttach, and the LiveData wiring happens once the view exists. The fragment
 * mirrors the model's overlay, titles and shimmer, and reacts to its close, error and
 * save-permission values. On each resume it reattaches a reload listener to a notification dialog
 * found under a fixed tag.
 */
package com.evdavio.feature.obbevik.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.obbevik.ui.databinding.FragmentObbeVikBinding
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel

import app.obbeVik.ObbeVikCallbacks
import app.di15.ComponentRegistry
import app.clicks.ObbeVikDialogFragment
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.observeWithDialogs

import toast.FeedbackNotifier
import viewmodel.ViewModelFactory

import javax.inject.Inject

class ObbeVikFragment : BindingFragment<FragmentObbeVikBinding>(FragmentObbeVikBinding::inflate) {

    internal companion object {
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dependency: FeedbackNotifier

    internal lateinit var viewModel: ObbeVikViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (ComponentRegistry.getComponent(ObbeVikCallbacks::class.java))
            .bind(this)
        // Scoping to the activity means other fragments of that activity that ask for the same
        // class get this instance, and its state outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ObbeVikViewModel::class.java)
    }

    /**
     * Shows the shimmer before reloading; loadObbeVik hides it once the data arrives.
     */
    val dialogListener = object : DefaultNotificationDialog.DefaultNotificationDialogListener {
        override fun onPositiveClick() {
            viewModel.shimmerVisible.value = true
            viewModel.loadObbeVik()
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe cast yields null when no fragment carries this tag or it is another type, and
        // then no listener is set.
        val fragment = parentFragmentManager.findFragmentByTag("TAG_IS_SAVED_DIALOG") as? DefaultNotificationDialog
        fragment?.setListener(dialogListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            //observing view model
            this@ObbeVikFragment.observeViewVisibility(viewModel.overlayVisible,
                root, true)
            this@ObbeVikFragment.observeViewLifecycle(viewModel.titleText) { titleText.text = it }
            this@ObbeVikFragment.observeViewLifecycle(viewModel.subtitleText) { subtitleText.text =
                it }
            this@ObbeVikFragment.observeViewVisibility(viewModel.shimmerVisible, llShimmer, true)
            // The content container is shown exactly when the shimmer is hidden, so a true shimmer
            // value hides the content and false reveals it.
            val containerVisible = viewModel.shimmerVisible.map { !it }
            this@ObbeVikFragment.observeViewVisibility(containerVisible,
                content, true)

        this@ObbeVikFragment.observeViewLifecycle(viewModel.closeEvent) {
            parentFragmentManager.popBackStack()
        }

        this@ObbeVikFragment.observeViewLifecycle(viewModel.errorMessageEvent) {
            this@ObbeVikFragment.dependency.showShortMessage(it)
        }

        // isSavingAllowed is passed to observeWithDialogs with a new ObbeVikDialogFragment and the
        // child fragment manager; the primaryText click below is what sets it to true.
        this@ObbeVikFragment.observeWithDialogs(viewModel.isSavingAllowed, ObbeVikDialogFragment(), childFragmentManager)

        this.primaryText.setOnClickListener { viewModel.isSavingAllowed.value = true }
        }
    }
}
