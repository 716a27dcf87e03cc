/*
 * Connects a CashierViewModel's LiveData streams to the grid cashier screen: loading state, a
 * pending-withdrawals header, a list fed to the adapter, and errors. It also switches between two
 * child fragments. A new method list clears the child back stack and shows the method list, and a
 * selected method logs an analytics event and shows the withdrawal form. Refresh asks the view
 * model to reload and re-emits the open form's selected method. All observers are registered in
 * onViewCreated after the parent's setup.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import app.analytics.LimitAnalytics
import app.cashier.bus.PlaceholderViewModel
import app.cashier.options.CashierOption
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.view.isVisible
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.ui.viewmodel.CashierViewModel
import com.evdavio.feature.cashier.ui.views.fragments.child.CashierMethodListFragment
import com.evdavio.feature.cashier.ui.views.fragments.child.WithdrawalFormFragment

@Suppress("UnusedPrivateProperty")
class GridWithdrawFragment : GridCashierFragment() {

    /**
     * The view model is created by the fragment-scoped viewModels delegate, with cashierTracker as
     * its factory.
     */
    private val viewModel by viewModels<CashierViewModel> { cashierTracker }
    fun getWithdrawViewModel() = viewModel

    /**
     * The picked index goes to the view model, and the result comes back through the
     * getSelectedMethod observer, which shows the form.
     */
    override fun onMethodPicked(uniqueIndexId: Int) {
        viewModel.selectMethod(uniqueIndexId)
    }

    override fun onRefresh() {
        getWithdrawViewModel().onRefresh(true)

        // The lookup uses the same tag that the selected-method observer shows the form under, so
        // this is null when no form is showing and nothing else happens.
        val child = childFragmentManager.findFragmentByTag("withdrawal_form") as? WithdrawalFormFragment
        child?.let { child ->
            val formData = child.viewModel.selectedMethod
            // Re-emit the current value so its observers refresh
            if (formData.value != null) {
                // postValue delivers on the main thread later, and setting the same value still
                // notifies observers.
                formData.postValue(formData.value)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(getWithdrawViewModel().getLoading(), this::setLoadingState)
        observe(getWithdrawViewModel().getPendingWithdrawals()) {
            // The header is shown only when the pending data reports it as available.
            binding.headerLayout.isVisible = it.available
            binding.footerText.text = it.value
            binding.subtitleView.text = it.count.toString()
        }
        observe(getWithdrawViewModel().getDepositState()) {
            // The list is hidden when empty, but it is still submitted so the adapter clears.
            binding.recyclerView.isVisible = it.isNotEmpty()
            adapter.submitList(it)
        }
        observe(getWithdrawViewModel().getMethodList()) {
            val paymentMethods = it.methods
            // With no methods, only the error is shown and the child back stack is left as it is.
            if (paymentMethods.isEmpty()) {
                showError(getString(R.string.cashier_no_method_found_for_withdrawal), true)
                return@observe
            }
            if (childFragmentManager.backStackEntryCount > RESERVED_ZERO) {
                // popBackStackImmediate pops synchronously, so the count drops by one each pass
                // and the loop stops at zero, leaving the method list as the only child.
                while (childFragmentManager.backStackEntryCount > RESERVED_ZERO) {
                    childFragmentManager.popBackStackImmediate()
                }
            }
            showChildFragment(
                CashierMethodListFragment.newInstance(paymentMethods, it.translations),
                "method_list",
            )
        }
        observe(getWithdrawViewModel().getErrorMessage()) { showError(it, true) }
        observe(getWithdrawViewModel().getSelectedMethod()) {
            // A cleared selection shows nothing.
            if (it == null) return@observe
            val model = it.model
            val methodId = it.methodId
            // The name is the displayText of the method whose id matches methodId; with no match,
            // the model's default name is used.
            val methodName = model.allPaymentMethods.find { it.id == methodId }?.displayText ?: model.defaultMethodName
            // An empty name skips only the analytics event, and the form is still shown.
            if (methodName.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("Method", methodName)
                LimitAnalytics.firebaseAnalytics.logEvent("Cashier_Method_Selected", bundle)
            }
            showChildFragment(
                WithdrawalFormFragment.newInstance(model, methodId, it.translations),
                "withdrawal_form",
            )
        }
        // The cast throws if guideVMDelegate is not a PlaceholderViewModel.
        observe((getWithdrawViewModel().guideVMDelegate as PlaceholderViewModel).loading, DepositGuideObserver(this)::onChanged)
        binding.titleView.setText(R.string.cashier_pending_withdrawals)
        // The cashier's bus receiver routes the option to the pending withdrawals screen.
        binding.headerLayout.setOnClickListener { viewModel.bus.post(CashierOption.PendingWithdrawalsOption.DEFAULT) }
    }

    companion object {
        const val RESERVED_ZERO = 0
    }
}
