/*
 * Hosts a settings row that opens a bottom-anchored dialog, together with that dialog, for
 * acknowledging an RDL form. The row observes its own RDLRowViewModel for visibility and link
 * emissions, and also observes the activity-scoped RdlViewModel, so an event from either source
 * shows the dialog. The dialog reads that same activity-scoped RdlViewModel and binds the shared
 * form helpers to it. It ties its close button, cancelability and dismissal to the acknowledgement
 * state. Both fragments inject themselves through RdlComponent2 in onViewCreated before touching
 * any view model.
 */
package com.evdavio.rdl

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import rdl.RDLRowViewModel
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import cta.CtaProcessorRegistry
import databinding.FragmentRdlSettingsDialogBinding
import databinding.FragmentRdlSettingsRowBinding
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import javax.inject.Inject
import rdl.bindObservers
import rdl.bindSelections
import toast.FeedbackNotifier
import viewmodel.ViewModelFactory

class RDLSettingsRowFragment : BindingFragment<FragmentRdlSettingsRowBinding>(FragmentRdlSettingsRowBinding::inflate) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Activity scope gives this row and SettingsDialogFragment the same RdlViewModel instance,
     * unlike the fragment-scoped one in RDLPageFragment.
     */
    private val rdlViewModel by lazyNone { ViewModelProvider(requireActivity(), viewModelFactory)[RdlViewModel::class.java] }
    private val viewModel by lazyNone { ViewModelProvider(this, viewModelFactory)[RDLRowViewModel::class.java] }

    @Inject
    lateinit var navigator: CtaProcessorRegistry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ComponentRegistry.component(RdlComponent2::class.java).injectSettingsRow(this)

        with(viewModel) {
            // The whole row stays hidden unless hasLinkState holds.
            observeViewVisibility(hasLinkState, binding.root, true)
            // A new dialog is shown under the RDL_DIALOG tag on every emission, whether it comes
            // from this row's link or from the shared dialogOpenEvent below.
            observeViewLifecycle(rowWithLink) {
                showDialog(requireFragmentManager())
            }

            observeViewLifecycle(rdlViewModel.acknowledgement.dialogOpenEvent) {
                showDialog(requireFragmentManager())
            }
        }
    }

    companion object {

        fun showDialog(manager: FragmentManager) {
            val fragment = SettingsDialogFragment()
            fragment.show(manager, "RDL_DIALOG")
        }
    }

    class SettingsDialogFragment : BindingDialogFragment<FragmentRdlSettingsDialogBinding>(FragmentRdlSettingsDialogBinding::inflate) {
        @Inject
        lateinit var viewModelFactory: ViewModelFactory
        private val viewModel by lazyNone { ViewModelProvider(requireActivity(), viewModelFactory)[RdlViewModel::class.java] }

        @Inject
        lateinit var notification: FeedbackNotifier

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Full-width dialog anchored to the bottom of the screen.
            dialog?.window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(android.view.Gravity.BOTTOM)
            }
            ComponentRegistry.component(RdlComponent2::class.java).injectSettingsDialog(this)
            setupObservers()
            setupIconClicks()
        }

        private fun setupObservers() {
            bindObservers(viewModel, binding.rdlForm, notification)

            with(viewModel) {
                observeViewVisibility(isLoaded, binding.rdlForm.root, true)

                observeViewVisibility(isLoading, binding.shimmerView.root, true)

                acknowledgement.run {
                    observeViewVisibility(isButtonEnabled, binding.rdlDialogCloseButton, true)
                    // The dialog can be dismissed by back press or outside tap only while the
                    // checkbox is checked. Otherwise it closes through dialogCloseEvent.
                    observeViewLifecycle(isCheckboxChecked) { isCancelable = it }
                    observeViewLifecycle(dialogCloseEvent) { dismiss() }
                }
                observeViewLifecycle(buttonText, binding.subtitleText::setText)
                observeViewLifecycle(note, binding.titleText::setText)
            }
            setupSelectionObserver()
        }

        private fun setupSelectionObserver() {
            bindSelections(viewModel, binding.rdlForm)
        }

        private fun setupIconClicks() {
            // The click goes to the view model instead of dismissing the dialog directly, and
            // closing follows from dialogCloseEvent.
            binding.rdlDialogCloseButton.setOnClickListener { viewModel.onAcknowledgementIconClick() }
        }
    }
}
