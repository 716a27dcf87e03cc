/*
 * Shows a page whose text block and summary form are driven by a fragment-scoped RdlViewModel,
 * with shimmer placeholders shown while it loads. Dependencies are injected in onViewCreated. The
 * shared rdl helpers then bind the form's observers and selections, and this fragment adds its own
 * visibility and text observers. The order matters because the view model is created lazily from
 * the injected factory.
 */
package com.evdavio.rdl

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evdavio.commons.presentation.views.activities.BindingFragment
import databinding.FragmentRdlPageBinding
import app.di15.ComponentRegistry
import app.livedata.extensions.lazyNone
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import javax.inject.Inject
import rdl.bindObservers
import rdl.bindSelections
import toast.FeedbackNotifier
import viewmodel.ViewModelFactory

class RDLPageFragment : BindingFragment<FragmentRdlPageBinding>(FragmentRdlPageBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment, so the page gets its own RdlViewModel rather than the activity's.
     * It is built on first access, which must come after injection.
     */
    private val viewModel by lazyNone { ViewModelProvider(this, viewModelFactory)[RdlViewModel::class.java] }

    @Inject
    lateinit var notification: FeedbackNotifier

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupObservers, because the first read of viewModel uses
        // viewModelFactory, and reading a lateinit field before injection throws.
        ComponentRegistry.component(RdlComponent2::class.java).injectPage(this)
        setupObservers()
        setupSelectionObserver()
    }

    private fun setupObservers() {
        bindObservers(viewModel, binding.summary.rdlForm, notification)
        with(viewModel) {
            // isLoaded reveals the text block and summary, while isLoading reveals the two shimmer
            // views, so content and placeholders swap as loading finishes.
            observeViewVisibility(isLoaded, binding.textBlock.root, true)
            observeViewVisibility(isLoading, binding.shimmerDivider.root, true)
            observeViewVisibility(isLoaded, binding.summary.root, true)
            observeViewVisibility(isLoading, binding.shimmerContainer.root, true)

            // The text views are captured once here so the observers keep writing to the same views.
            val captionText = binding.textBlock.captionText
            observeViewLifecycle(description) { captionText.text = it }
            val titleText = binding.textBlock.titleText
            observeViewLifecycle(title) { titleText.text = it }
            val subtitleText = binding.textBlock.subtitleText
            observeViewLifecycle(summary) { subtitleText.text = it }
            observeViewLifecycle(checkboxText, binding.howDoesItWork::setContent)
            observeViewLifecycle(validationErrorEvent) { notification.showShortToast(it) }
        }
    }

    private fun setupSelectionObserver() {
        bindSelections(viewModel, binding.summary.rdlForm)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
