/*
 * Hosts the panic button panel: dependencies are injected on attach, and a view delegate then
 * wires a PanicButtonViewModel to the panel. The view model is scoped to the activity, so it is
 * shared with anything else that requests it from the same activity and factory. Observed LiveData
 * drives the panel's label, hint and visibility, as well as a progress dialog, the confirmation
 * flow and error display.
 */
package com.evdavio.feature.panicbutton.ui.views

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.panicbutton.ui.databinding.FragmentPanicButtonBinding
import ec.SessionInfoViewModelFactory
import javax.inject.Inject
import lw.PanicButtonViewModel
import nb.ComponentHolder
import nw.PanicButtonComponent
import qa.ViewVisibilityUtils
import qw.PanicButtonViewDelegate

class PanicButtonFragment :
    BindingFragment<FragmentPanicButtonBinding>(FragmentPanicButtonBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: SessionInfoViewModelFactory

    @Inject
    lateinit var viewDelegate: PanicButtonViewDelegate

    interface PanicButtonHost {
        fun onPanicConfirmed()
    }

    /**
     * Lazy, so the factory injected in onAttach is already set when this is first read in
     * onViewCreated.
     */
    private val viewModel: PanicButtonViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        )[PanicButtonViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentHolder.getComponent(PanicButtonComponent::class.java).inject(this)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewDelegate.bind(viewModel, binding.panicButtonPanel)

        viewModel.state.observe(viewLifecycleOwner) {
            binding.panicButtonPanel.apply {
                label = it.label
                hint = it.hint
                ViewVisibilityUtils.setVisible(this, it.visible, false)
            }
        }

        viewModel.progressVisible.observe(viewLifecycleOwner) {
            PanicProgressDialog.toggle(childFragmentManager, it)
        }

        // The host activity is notified before the delegate shows the confirmation. An activity
        // that does not implement PanicButtonHost is skipped silently.
        viewModel.confirmation.observe(viewLifecycleOwner) {
            (activity as? PanicButtonHost)?.onPanicConfirmed()
            viewDelegate.showConfirmation(it, childFragmentManager, viewModel, lifecycleScope)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            viewDelegate.showError(childFragmentManager, it)
        }
    }
}
