/*
 * Wires the deposit limit form fragment to RdlViewModel in two steps: bindSelections routes
 * spinner, radio group and button input into the view model, and bindObservers pushes the view
 * model's labels, selections, enabled state and error messages back into the same views and a
 * FeedbackNotifier.
 */
package rdl

import androidx.fragment.app.Fragment
import app.binding4.ContactUsRequestBinder
import app.listeners2.ActionClickHandler
import app.livedata.extensions.SpinnerItemSelectedListener
import app.livedata.extensions.SpinnerOrChannelLambda
import app.livedata.extensions.bindRadioGroupItems
import app.livedata.extensions.bindViewState
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.observeWith
import app.livedata.extensions.setOnCheckedItemListener
import com.evdavio.rdl.R
import com.evdavio.rdl.RdlViewModel
import toast.FeedbackNotifier
import bindings2.SpinnerFormBinding

internal fun Fragment.bindSelections(viewModel: RdlViewModel, binding: SpinnerFormBinding) {
    binding.spinner.onItemSelectedListener = SpinnerItemSelectedListener(viewModel::selectLimit)
    binding.radioGroup.setOnCheckedItemListener(viewModel::selectPeriod, true);
    binding.actionButton.setOnClickListener(ActionClickHandler(viewModel, 5))
}

/**
 * Uses viewLifecycleOwner and requireContext, which both throw when the fragment has no view, so
 * call it only after the view has been created.
 */
internal fun Fragment.bindObservers(viewModel: RdlViewModel, binding: SpinnerFormBinding,notification:FeedbackNotifier){
    observeViewVisibility(viewModel.isCurrentOptionChecked, binding.spinner, false)
    bindViewState(viewModel.isSubmitEnabled, binding.actionButton, true)
    observeWith(viewLifecycleOwner, viewModel.limitLabels, SpinnerOrChannelLambda(spinner = binding.spinner,context = requireContext())::invoke)
    observeViewLifecycle(viewModel.selectedLimitIndex, ContactUsRequestBinder(binding.spinner, 1)::invoke)
    bindRadioGroupItems(viewModel.optionLabels, binding.radioGroup, R.layout.deposit_limit_gov_option)
    // getChildAt returns null for an out-of-range index, so an index with no matching radio button
    // is ignored instead of failing.
    observeViewLifecycle(viewModel.selectedOptionIndex) { index -> binding.radioGroup.getChildAt(index)?.let { binding.radioGroup.check(it.id) } }
    observeViewLifecycle(viewModel.errorMessageEvent,notification::showLongToast)
}
