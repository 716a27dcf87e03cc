/*
 * Hosts the withdrawal web form for one cashier and payment method, reading everything it needs
 * from the fragment arguments that newInstance builds. onCreate hands the cashier model and method
 * id to the view model, and onViewCreated binds the view model's title, bank warnings, form URL
 * and error streams to the screen. The argument keys written in newInstance must match the ones
 * read in both lifecycle methods.
 */
package com.evdavio.feature.cashier.ui.views.fragments.child

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.cashier.model.CashierTranslations
import app.cashier.model.PaymentCashier
import app.callbacks2.WithdrawalTextObserver
import com.evdavio.feature.cashier.ui.viewmodel.CashierFormViewModel
import com.evdavio.feature.cashier.ui.viewmodel.WithdrawFormViewModel

class WithdrawalFormFragment : CashierWebFormFragment() {

    override val viewModel: CashierFormViewModel by viewModels<WithdrawFormViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelable returns null when the key is absent or holds another type, and getInt
        // returns 0 when its key is missing.
        val cashierModel = requireArguments().getParcelable<PaymentCashier>("cashier_model")
        val selectedMethodId = requireArguments().getInt("selected_method_id")
        if (cashierModel != null) {
            // postValue delivers the pair later on the main thread, so observers see the selection
            // after this call returns.
            viewModel.selectedMethod.postValue(Pair(cashierModel, selectedMethodId))
        } else {
            // A missing cashier model is reported through the view model's error handling rather
            // than thrown, so the fragment still creates its view.
            viewModel.handleError(IllegalArgumentException("cashierModel missing"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val translations =
            requireArguments().getParcelable<CashierTranslations>("translations")

        showMessages(translations)
        observe(viewModel.methodTitle, WithdrawalTextObserver(this)::onChanged)
        observe(viewModel.bankWarnings, messageAdapter::submitList)
        observe(viewModel.formUrl, ::setCashierFormUrl)
        // Loading is hidden before the error view is shown, so a failure does not leave the
        // spinner over the error.
        observe(viewModel.errorMessages) {
            hideLoading()
            showErrorView(it)
        }
    }

    companion object {
        fun newInstance(
            cashierModel: PaymentCashier,
            selectedMethodId: Int,
            translations: CashierTranslations,
        ): WithdrawalFormFragment = WithdrawalFormFragment().apply {
            // These keys are the same strings read back in onCreate and onViewCreated.
            arguments = bundleOf(
                "cashier_model" to cashierModel,
                "selected_method_id" to selectedMethodId,
                "translations" to translations,

                )
        }
    }
}
