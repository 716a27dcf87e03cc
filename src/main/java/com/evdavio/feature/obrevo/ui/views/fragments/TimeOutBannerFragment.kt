/*
 * Shows a time-out banner driven by TimeoutBannerViewModel: the view model's LiveData sets the
 * banner's visibility and its three texts. A banner message opens PortalActivity, and a success
 * value brings up a nested ending dialog. Clicks on the banner go back to the view model. The
 * dialog builds its view model from the parent fragment, so it shares the banner's instance and a
 * retry restarts the timeout on the same state. Injection must run before the lazy view model is
 * first read. Subclasses change only the background through bindBackground.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.observeWithDialogs
import app.livedata.extensions.setRepeatingImage
import app.obrevo.di.TimeOutBannerInjector2
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.obrevo.ui.activities.PortalActivity
import app.binding2.FragmentTimeoutBannerBinding
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutEndingBinding
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutBannerViewModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

open class TimeOutBannerFragment :
    BindingFragment<FragmentTimeoutBannerBinding>(FragmentTimeoutBannerBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built on first access from viewModelFactory, so it must not be read before injection in
     * onViewCreated.
     */
    private val viewModel: TimeoutBannerViewModel by lazyNone {
        ViewModelProvider(this, viewModelFactory)[TimeoutBannerViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must stay above every use of viewModel; otherwise the lazy block reads an uninitialised
        // viewModelFactory and throws.
        ComponentRegistry.getComponent(TimeOutBannerInjector2::class.java).injectTimeOutBannerFragment(this)

        // Open hook, so subclasses such as the round variant replace the background before any
        // observers attach.
        bindBackground()

        observeViewVisibility(viewModel.isTimeOutActive, binding.root, false)

        observeViewLifecycle(viewModel.statusText, binding.statusText::setText)
        observeViewLifecycle(viewModel.countdownText, binding.countdownText::setText)
        observeViewLifecycle(viewModel.descriptionText, binding.descriptionText::setText)

        observeViewLifecycle(viewModel.bannerMessage, ::handleScreenWithAnalyticsEvent)
        // A new dialog instance is created each time the view is created and handed to the helper
        // with the child manager, so the banner is its parent fragment.
        observeWithDialogs(
            viewModel.isTimeOutSuccess,
            TimeOutEndingDialogFragment(),
            childFragmentManager
        )

        binding.root.setOnClickListener { viewModel.onBannerClick() }
    }

    /** Opens the safer gambling portal at the section the banner asks for (under "p_s"). */
    private fun handleScreenWithAnalyticsEvent(section: String) {
        startActivity(Intent(context, PortalActivity::class.java).putExtra("p_s", section))
    }

    open fun bindBackground() {
        // Banner background drawable resource
        binding.background.setRepeatingImage(requireContext(), 2131233506)
    }

    class TimeOutEndingDialogFragment :
        BindingDialogFragment<FragmentTimeoutEndingBinding>(FragmentTimeoutEndingBinding::inflate) {

        @Inject
        lateinit var viewModelFactory: ViewModelFactory
        private val viewModel: TimeoutBannerViewModel by lazyNone {
            // Uses the parent fragment as the owner so it gets the banner's existing view model,
            // not a new one.
            ViewModelProvider(requireParentFragment(), viewModelFactory)[TimeoutBannerViewModel::class.java]
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Runs after super so the dialog window exists; it widens the dialog to full width
            // with height fitting its content.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            ComponentRegistry.getComponent(TimeOutBannerInjector2::class.java).injectBannerArgs(this)

            // Dismisses first, then asks the shared view model to start the timeout again.
            binding.retryButton.setOnClickListener {
                dismiss()
                viewModel.startTimeout()
            }
            binding.messageText.setOnClickListener {
                dismiss()
            }
            // The dialog content and its progress view are shown or hidden separately by the
            // confirm and loading states.
            observeViewVisibility(viewModel.isConfirmDialogVisible, binding.timeoutEndingDialogContent, true)
            observeViewVisibility(viewModel.isLoading, binding.timeoutEndingDialogProgress, true)
        }
    }
}
