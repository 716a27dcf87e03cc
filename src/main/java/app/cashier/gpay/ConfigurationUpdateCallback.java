/*
 * Handles the outcome of a payment method update for the expiry fragment reached through the
 * presenter's view. On error, it shows the message, hides loading and re-enables the four inputs.
 * On a result, it shows a non-cancelable confirmation dialog when the status is a success, and
 * otherwise shows the status error message. After either branch it hides loading, re-enables the
 * inputs and hides the error view. The presenter's view must be set before either callback runs.
 */
package app.cashier.gpay;

import android.app.AlertDialog;

import callback.ErrorMessageCallback;
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationPaymentBaseUpdateModel;
import com.evdavio.feature.cashier.ui.views.fragments.CreditCardExpiryFragment;
import com.evdavio.feature.cashier.ui.views.fragments.UpdatePaymentClickListener;

public final class ConfigurationUpdateCallback extends ErrorMessageCallback {
    public final CashierPresenter presenter;

    public ConfigurationUpdateCallback(CashierPresenter cashierPresenter) {
        this.presenter = cashierPresenter;
    }

    @Override
    public void showError(String message) {
        // The message is shown before loading is hidden. The submit button, card number input and
        // both spinners are then re-enabled so the user can try again.
        this.presenter.view.manageError(message);
        this.presenter.view.hideLoading();
        CreditCardExpiryFragment view = this.presenter.view;
        view.submitButton.setEnabled(true);
        view.cardNumberInput.setEnabled(true);
        view.monthSpinner.setEnabled(true);
        view.yearSpinner.setEnabled(true);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to the update model, and any other type throws ClassCastException
        // before the parent's onSuccess runs.
        ConfigurationPaymentBaseUpdateModel response = (ConfigurationPaymentBaseUpdateModel) result;
        // The parent's handling runs before this class's own dialog or error branch.
        super.onSuccess(response);
        if (response.getStatus().isSuccess()) {
            CreditCardExpiryFragment view = this.presenter.view;
            AlertDialog.Builder builder = new AlertDialog.Builder(view.requireActivity(), 2132148957);
            builder.setMessage(view.getString(2132082882));
            // The dialog cannot be dismissed by back or an outside touch. Only the positive
            // button, whose listener receives the fragment, closes it.
            builder.setCancelable(false);
            builder.setPositiveButton(2132083307, new UpdatePaymentClickListener(view));
            builder.create().show();
        } else {
            this.presenter.view.manageError(response.getStatus().getErrorMessage());
        }
        // This runs after both branches, so loading is hidden and the inputs are re-enabled
        // whether or not the update succeeded.
        this.presenter.view.hideLoading();
        CreditCardExpiryFragment view2 = this.presenter.view;
        view2.submitButton.setEnabled(true);
        view2.cardNumberInput.setEnabled(true);
        view2.monthSpinner.setEnabled(true);
        view2.yearSpinner.setEnabled(true);
        // This runs in both branches, including after manageError in the failure branch.
        this.presenter.view.hideErrorView();
    }
}
