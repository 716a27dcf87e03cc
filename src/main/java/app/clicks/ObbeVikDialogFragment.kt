package app.clicks

import analytics.logger.ProductRules.Companion.trackFragment
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import app.binding.ShimmerItemBinding
import app.di15.ComponentRegistry
import app.livedata.extensions.bindRadioGroupItems
import app.livedata.extensions.bindViewState
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.setItems
import app.livedata.extensions.setOnCheckedItemListener
import app.obbeVik.ObbeVikCallbacks
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.obbevik.ui.R
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * Bottom-anchored dialog for editing loss limits. All displayed state comes from the view model,
 * and user input is sent back to it.
 */
class ObbeVikDialogFragment : BindingDialogFragment<ShimmerItemBinding>(ShimmerItemBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so it outlives this dialog and is shared with other fragments
     * of that activity.
     */
    internal val viewModel: ObbeVikViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory is lateinit and only set through @Inject. It must be set before
        // onViewCreated first reads viewModel, or that read throws
        // UninitializedPropertyAccessException.
        ComponentRegistry.getComponent(ObbeVikCallbacks::class.java).handleAction(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and the window setup is then
        // skipped.
        dialog?.apply {
            // Outside touches never dismiss. Back-press cancelling is controlled separately by
            // isClosable below.
            setCanceledOnTouchOutside(false)
            window?.run {
                // Full width and content height, pinned to the bottom of the screen.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
            }
        }
        binding.apply {
            viewModel.title.observeViewLifecycle(this@ObbeVikDialogFragment) {
                llTitle.text = it
            }
            viewModel.isLoading.observeViewVisibility(
                this@ObbeVikDialogFragment,
                llShimmer,
                true
            )
            // Back press can dismiss only while the view model reports the dialog as closable. The
            // close button's visibility follows the same value.
            viewModel.isClosable.observeViewLifecycle(this@ObbeVikDialogFragment) {
                isCancelable = it
            }
            viewModel.isClosable.observeViewVisibility(this@ObbeVikDialogFragment, llCloseButton, false)
            viewModel.limitTypes.bindRadioGroupItems(
                this@ObbeVikDialogFragment,
                includedBinding.llTypes,
                R.layout.view_loss_limit_type_item
            )
            val periodsGroup = includedBinding.llPeriods
            // Each emission rebuilds the whole period group from the new list.
            viewModel.limitPeriods.observe(viewLifecycleOwner) { periods ->
                periodsGroup.setItems(R.layout.view_loss_limit_type_item, periods, null)
            }
            viewModel.currentLimit.observeViewLifecycle(this@ObbeVikDialogFragment) {
                includedBinding.llLimit.text = it
            }
            viewModel.minAmount.observeViewLifecycle(this@ObbeVikDialogFragment) {
                includedBinding.llMin.text = it
            }
            viewModel.maxAmount.observeViewLifecycle(this@ObbeVikDialogFragment) {
                includedBinding.llMax.text = it
            }
            viewModel.amount.observeViewLifecycle(this@ObbeVikDialogFragment) {
                // This programmatic set fires AmountTextWatcher. The watcher ignores it unless the
                // field has focus, so the value is not echoed back to the view model.
                includedBinding.llAmount.setText(it)
            }
            viewModel.errorMessage.observeViewLifecycle(this@ObbeVikDialogFragment) {
                includedBinding.llError.text = it
            }
            viewModel.toastMessage.observeViewLifecycle(this@ObbeVikDialogFragment) {
                Toast.makeText(root.context, it, Toast.LENGTH_SHORT).show()
            }
            viewModel.isSaveEnabled.bindViewState(
                this@ObbeVikDialogFragment,
                includedBinding.saveButton,
                true
            )
            viewModel.limitSaved.observeViewLifecycle(
                this@ObbeVikDialogFragment
            ) {
                // After a save the button stays disabled until isSaveEnabled emits again.
                includedBinding.saveButton.isEnabled = false
            }
            // Equal repeated values are filtered out so the error visibility is not re-applied
            // needlessly.
            viewModel.showError.distinctUntilChanged().observeViewLifecycle(
                this@ObbeVikDialogFragment
            ) {
                includedBinding.llError.isVisible = it
            }
        }
        binding.apply {
            // Listeners are attached after the observers, on every new view.
            llCloseButton.setOnClickListener { dismiss() }
            includedBinding.apply {
                saveButton.setOnClickListener { viewModel.onSaveClicked() }
                llTypes.setOnCheckedItemListener(true) { _, i ->
                    viewModel.onTypeSelected(i)
                }
                llPeriods.setOnCheckedItemListener(true) { _, i ->
                    viewModel.selected(i)
                }
                // A new watcher is added for each view creation. It holds this binding and
                // fragment.
                llAmount.addTextChangedListener(AmountTextWatcher(binding, this@ObbeVikDialogFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackFragment()
    }
}
