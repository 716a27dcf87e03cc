/*
 * Shows a bottom-anchored dialog whose widgets are driven by an ObbeVikViewModel shared at
 * activity scope. viewModelFactory is lateinit and viewModel is created lazily from it, so the
 * factory must be set before viewModel is first read, which happens in onViewCreated after
 * onAttach. onViewCreated first binds the view model's LiveData to views on the view lifecycle. It
 * then wires input back: the type and period groups, the amount field and the save button write
 * into the view model, which pushes new state to the bound views.
 */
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
import androidx.lifecycle.viewModelScope
import app.binding.ShimmerItemBinding
import app.callbacks5.MultiCaseCallback
import app.di15.ComponentRegistry
import app.livedata.extensions.bindRadioGroupItems
import app.livedata.extensions.bindViewState
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import app.livedata.extensions.setItems
import app.livedata.extensions.setOnCheckedItemListener
import app.obbeVik.ObbeVikCallbacks
import app.obbevik.ui.saveObbeVik
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.feature.obbevik.ui.R
import com.evdavio.feature.obbevik.ui.viewmodel.ObbeVikViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class ObbeVikDialogFragment : BindingDialogFragment<ShimmerItemBinding>(ShimmerItemBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so the same instance and its state outlive this dialog and are
     * shared with other fragments of that activity.
     */
    internal val viewModel: ObbeVikViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentRegistry.getComponent(ObbeVikCallbacks::class.java).handleAction(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Touches outside never dismiss the dialog, while back-press cancellation is
            // controlled separately by isEditable below.
            setCanceledOnTouchOutside(false)
            window?.run {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
            }
        }
        binding.apply {
            observeViewLifecycle(viewModel.titleText) {
                labelView.text = it
            }
            observeViewVisibility(
                viewModel.shimmerVisible,
                shimmerView,
                true
            )
            observeViewLifecycle(viewModel.isEditable) {
                // While not editable, isCancelable is false, so the back key cannot dismiss the
                // dialog.
                isCancelable = it
            }
            observeViewVisibility(viewModel.isEditable, llCloseButton, false)
            bindRadioGroupItems(
                viewModel.optionLabels,
                includedBinding.llTypes,
                R.layout.view_loss_limit_type_item
            )
            val periodsGroup = includedBinding.llPeriods
            // A new renderer is built for every emission and redraws the whole period group from
            // the current list.
            viewModel.optionsWithChecks.observe(viewLifecycleOwner) { periods ->
                LossLimitPeriodRenderer(periodsGroup, this@ObbeVikDialogFragment)(periods)
            }
            observeViewLifecycle(viewModel.periodTitle) {
                includedBinding.llLimit.text = it
            }
            // This version's view model has no min, max or amount texts (ObbeVikDialogFragmentOtherVersionCases.kt); the
            // period's icon and the checked type are bound instead.
            observeViewLifecycle(viewModel.iconResId, ScreenEventHandler(this, 0)::invoke)
            observeViewLifecycle(viewModel.radioIndexEvent, MultiCaseCallback(this, 1)::invoke)
            observeViewLifecycle(viewModel.amountErrorText) {
                includedBinding.llError.text = it
            }
            observeViewLifecycle(viewModel.errorMessageEvent) {
                Toast.makeText(root.context, it, Toast.LENGTH_SHORT).show()
            }
            bindViewState(
                viewModel.isSaveEnabled,
                includedBinding.saveButton,
                true
            )
            // A period that needs an amount shows the amount field and its error, and activates the toggle.
            observeViewLifecycle(viewModel.isCurrentPeriodActive, UiActionHandler(this, 0)::invoke)
        }
        binding.apply {
            llCloseButton.setOnClickListener { dismiss() }
            includedBinding.apply {
                saveButton.setOnClickListener {
                    // The selected option of the selected period is saved; with none nothing is.
                    viewModel.periods.getOrNull(viewModel.selectedPeriodIndex)?.periods?.getOrNull(viewModel.selectedOptionIndex)?.let {
                        // The shimmer is shown before saving starts. Because the save runs in the
                        // activity-scoped view model's scope, it is not cancelled when this
                        // dialog's view is destroyed.
                        viewModel.shimmerVisible.value = true
                        viewModel.viewModelScope.launch { viewModel.saveObbeVik(it) }
                    }
                }
                llTypes.setOnCheckedItemListener({ i ->
                    ViewActionHandler(this@ObbeVikDialogFragment, 0)(i)
                }, true)
                llPeriods.setOnCheckedItemListener({ i ->
                    StateActionHandler(this@ObbeVikDialogFragment, 0)(i)
                }, true)
                // The watcher forwards only edits made while the amount field has focus, so
                // setting its text from code does not write back into the view model.
                llAmount.addTextChangedListener(AmountTextWatcher(binding, this@ObbeVikDialogFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, not only on first display.
        trackFragment()
    }
}
