/*
 * Deposit variant of the cashier web form. newInstance stores the cashier model, selected method
 * id and translations as arguments. onCreate hands the model and id to DepositViewModel, or
 * reports an error if the model is missing. onViewCreated shows the progress messages and binds
 * view model streams to the toolbar title, the warnings list, form loading, reloads and errors.
 */
package com.evdavio.feature.cashier.ui.views.fragments.child

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import callbacks.ErrorMessagesObserver
import callbacks.ReloadEventObserver
import callbacks.ToolbarTitleObserver
import com.evdavio.feature.cashier.ui.viewmodel.CashierFormViewModel
import com.evdavio.feature.cashier.ui.viewmodel.DepositViewModel
import app.cashier.model.CashierTranslations
import app.cashier.model.PaymentCashier

class DepositFormFragment : CashierWebFormFragment() {

    companion object {
        fun newInstance(
            cashierModel: PaymentCashier,
            selectedMethodId: Int,
            translations: CashierTranslations,
        ): DepositFormFragment {
            return DepositFormFragment().apply {
                arguments = bundleOf(
                    "cashier_model" to cashierModel,
                    "selected_method_id" to selectedMethodId,
                    "translations" to translations,
                )
            }
        }
    }

    /**
     * factoryProducer is a lambda, so the lateinit factory is read only when viewModel is first
     * used, after the base onCreate has injected it.
     */
    override val viewModel: CashierFormViewModel by viewModels<DepositViewModel>(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            val cashierModel = requireArguments().getParcelable<PaymentCashier>("cashier_model")
            // getInt returns 0 when the key is absent, so a fragment built without newInstance
            // selects method 0.
            val selectedMethodId = requireArguments().getInt("selected_method_id")
            if (cashierModel == null) {
                handleError(IllegalArgumentException("cashierModel missing"))
            } else
                selectedMethod.postValue(Pair(cashierModel, selectedMethodId))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Translations may be null here; showMessages then falls back to the bundled progress
        // strings.
        showMessages(requireArguments().getParcelable("translations"))

        with(viewModel) {
            observe(methodTitle, ToolbarTitleObserver(this@DepositFormFragment)::onChanged)
            // super.onViewCreated must run first because it attaches messageAdapter to the list
            // that these warnings fill.
            observe(bankWarnings, messageAdapter::submitList)
            observe(formUrl, ::setCashierFormUrl)
            observe(reloadEvents, ReloadEventObserver(this@DepositFormFragment)::onChanged)
            observe(errorMessages, ErrorMessagesObserver(this@DepositFormFragment)::onChanged)
        }
    }
}
