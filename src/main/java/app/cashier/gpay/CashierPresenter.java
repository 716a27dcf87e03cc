/*
 * Presenter for a credit card expiry fragment. It keeps an account manager proxy and an
 * update-payment-method use case, both supplied through an @Inject constructor. Its fields are
 * public, so a callback such as ConfigurationUpdateCallback can reach the presenter and, through
 * it, the fragment held as the presenter's view.
 */
package app.cashier.gpay;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.cashier.domain.interactors.UpdatePaymentMethodUseCase;
import com.evdavio.feature.cashier.ui.views.fragments.CreditCardExpiryFragment;

import javax.inject.Inject;

import app.coroutines2.BasePresenter;

public final class CashierPresenter extends BasePresenter<CreditCardExpiryFragment> {
    public final AccountManagerProxy accountManager;
    public final UpdatePaymentMethodUseCase interactor;

    @Inject
    public CashierPresenter(AccountManagerProxy accountManagerProxy, UpdatePaymentMethodUseCase interactor) {
        this.accountManager = accountManagerProxy;
        this.interactor = interactor;
    }
}
