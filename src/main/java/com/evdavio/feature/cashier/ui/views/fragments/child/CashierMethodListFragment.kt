/*
 * Shows the cashier's payment methods in two lists and reports the chosen id to the parent as a
 * fragment result. newInstance packs the methods and translations into arguments. onCreate injects
 * dependencies and hands the methods to the view model. onViewCreated builds a wrapping flexbox
 * list and a second list, and feeds them from the view model's payments and otherPayments streams.
 * Both adapters, selectedMethodId emissions and onStart all go through onPaymentSelected.
 */
package com.evdavio.feature.cashier.ui.views.fragments.child

import app.cashier.ui.PaymentMethodAdapter
import app.cashier.ui.PaymentMethodAdapter2
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.cashier.ui.R
import com.evdavio.feature.cashier.ui.databinding.FragmentCashierMethodsBinding
import com.evdavio.feature.cashier.ui.viewmodel.CashierMethodListViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.di15.ComponentRegistry
import ui.decoration.GridSpacingItemDecoration
import app.cashier.di.CashierComponent
import app.livedata.extensions.lazyNone
import javax.inject.Inject
import app.cashier.options.PaymentMethod
import app.cashier.model.CashierTranslations
import viewmodel.ViewModelFactory

class CashierMethodListFragment :
    BindingFragment<FragmentCashierMethodsBinding>(FragmentCashierMethodsBinding::inflate) {

    @Inject
    lateinit var presenterFactory: ViewModelFactory
    /**
     * The factory is only read on first access, so injection in onCreate must run before anything
     * touches viewModel.
     */
    private val viewModel by viewModels<CashierMethodListViewModel> { presenterFactory }
    /**
     * Uses requireContext, so first access must happen while attached; here that is onViewCreated.
     */
    private val imageLoader by lazyNone {
        ImageLoader.newInstance(requireContext())
    }

    /**
     * Publishes the id under "method_id"; -1 is sent from onStart to mean nothing is picked.
     */
    fun onPaymentSelected(id: Int) {
        setFragmentResult("req_key_method_pick", bundleOf("method_id" to id))
    }

    /** Told the id of the payment method tapped in one of the lists. */
    fun interface PaymentSelectedListener {
        operator fun invoke(id: Int)
    }

    companion object {
        fun newInstance(
            payments: List<PaymentMethod>,
            translations: CashierTranslations
        ): CashierMethodListFragment {
            // The list is copied into an ArrayList so onCreate can read it back with
            // getParcelableArrayList.
            return CashierMethodListFragment().apply {
                arguments = bundleOf(
                    "payments" to ArrayList(payments),
                    "translations" to translations
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentRegistry.getComponent(CashierComponent::class.java).inject(this)
        // A missing "payments" argument falls back to an empty list, so the lists simply show
        // nothing.
        viewModel.allPayments.postValue(requireArguments().getParcelableArrayList<PaymentMethod>("payments") ?: listOf())
    }

    /**
     * The fragment outlives its views, so both adapters are detached before super tears the view
     * down.
     */
    override fun onDestroyView() {
        binding.secondaryListView.adapter = null
        binding.listView.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        // Runs on every start, so returning to this screen resets any earlier pick to -1.
        super.onStart()
        // clear selected value
        onPaymentSelected(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null; the title is then left as laid out.
        val translations =
            requireArguments().getParcelable<CashierTranslations?>("translations")
        // Both adapters get onPaymentSelected as their tap callback, so a tap reaches the parent
        // directly.
        val paymentsAdapter = PaymentMethodAdapter2(
            translations,
            imageLoader,
            ::onPaymentSelected
        )

        val otherPaymentsAdapter = PaymentMethodAdapter(
            imageLoader,
            ::onPaymentSelected
        )

        // list view
        binding.secondaryListView.apply {
            adapter = paymentsAdapter
            addItemDecoration(
                FlexboxItemDecoration(requireContext()).apply {
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.cashier_flexbox_item_divider_gradient))
                }
            )
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW).apply {
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.CENTER
                // WRAP stacks wrapped rows from the top down, so an overflow row appears
                // below the first.
                flexWrap = FlexWrap.WRAP
            }
        }

        binding.listView.apply {
            adapter = otherPaymentsAdapter

            addItemDecoration(GridSpacingItemDecoration())
        }
        translations?.let {
            binding.titleView.text = it.otherMethodsTitle
        }

        // Each list is resubmitted whenever its stream emits; a selectedMethodId emission is
        // reported exactly like a tap.
        viewModel.apply {
            observe(payments) {
                paymentsAdapter.submitList(it)
            }
            observe(otherPayments) {
                otherPaymentsAdapter.submitList(it)
            }
            observe(selectedMethodId) {
                onPaymentSelected(it)
            }
        }
    }
}
