/*
 * Shows the cashier's account sections as a tappable list in a full-width dialog and returns the
 * tapped section to the parent fragment manager as a fragment result. newInstance stores the
 * current section in the arguments. onCreate injects dependencies, reads that section back and
 * hands it to AccountSectionViewModel. onViewCreated then observes the view model's section labels
 * into the adapter. A tap posts the item's section under "CashierMenuDialog_request_key" and
 * dismisses the dialog.
 */
package com.evdavio.feature.cashier.ui.views.dialogs

import app.cashier.options.CashierMenuItem
import app.cashier.ui.SelectableItemAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.evdavio.commons.presentation.views.dialogs.BindingDialogFragment
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.ui.databinding.DialogCashierMenuBinding
import com.evdavio.feature.cashier.ui.viewmodel.AccountSectionViewModel
import app.di15.ComponentRegistry
import app.ui.recyclerview.DividerDecoration
import app.cashier.di.CashierComponent
import javax.inject.Inject
import viewmodel.ViewModelFactory

class CashierMenuDialog : BindingDialogFragment<DialogCashierMenuBinding>(DialogCashierMenuBinding::inflate) {

    companion object {
        /**
         * The section goes into the arguments bundle, which the framework restores with the
         * fragment, so onCreate can read it after recreation too.
         */
        fun newInstance(selectedSection: MyAccountSection): CashierMenuDialog {
            return CashierMenuDialog().apply {
                arguments = bundleOf(
                    "arg_selected_section" to selectedSection,
                )
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so injection in
     * onCreate must run before the view model is used.
     */
    private val viewModel by viewModels<AccountSectionViewModel> { viewModelFactory }

    // region Adapters and Factories
    private val adapter: SelectableItemAdapter = SelectableItemAdapter(::onActionHappened)
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)
        val args = requireArguments()
        // API 33 and above offer a typed getSerializable. Older versions use the untyped call with
        // a safe cast, so a value of another type becomes null.
        val selectedSection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("arg_selected_section", MyAccountSection::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("arg_selected_section") as? MyAccountSection
        }
        // A missing or unreadable argument falls back to MAIN.
        viewModel.setAccountSection(selectedSection ?: MyAccountSection.MAIN)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // RecyclerView is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window may be null, and then the full-width, wrap-height layout is skipped.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.recyclerView.adapter = adapter
        // The divider is added only when the drawable resolves.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_cashier_menu)
            ?.let { binding.recyclerView.addItemDecoration(DividerDecoration(divider = it)) }
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.getSectionLabel().observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    /** A tapped section goes to the cashier as this dialog's result, and the dialog closes. */
    private fun onActionHappened(item: CashierMenuItem) {
        // The cashier reads the section under "arg_selected_section"; the dialog closes only
        // after the result is posted.
        parentFragmentManager.setFragmentResult(
            "CashierMenuDialog_request_key",
            bundleOf("arg_selected_section" to item.section),
        )
        dismiss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // With a null tag, no lookup happens. Otherwise an existing CashierMenuDialog under the
        // same tag is dismissed before the new one is shown.
        tag?.let {
            val existingFragment = manager.findFragmentByTag(it)
            if (existingFragment is CashierMenuDialog) {
                existingFragment.dismiss()
            }
        }
        super.show(manager, tag)
    }

}
