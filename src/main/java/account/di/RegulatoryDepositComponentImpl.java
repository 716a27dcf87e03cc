/*
 * Supplies RegulatoryDepositDialog with a presenter built around a cashier agreement use case. The
 * constructor passes the component's getRetrofit result through ServiceFactoryB and then
 * ServiceFactory2, and memoizes the result with DoubleCheck. Every dialog injected by one
 * component instance therefore shares one AcceptCashierAgreementUseCase while getting its own new
 * presenter.
 */
package account.di;

import account.domain.interactors.AcceptCashierAgreementUseCase;
import account.presenter.async.RegulatoryDepositPresenter;
import app.di.factories2.ServiceFactory2;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di.factories.ServiceFactoryB;
import app.di10.AppComponent;
import app.ui.util.LayoutImageUtils;

import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog;
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog_MembersInjector;

public final class RegulatoryDepositComponentImpl implements RegulatoryDepositComponent {
    public final AppComponent component;
    public final Provider<AcceptCashierAgreementUseCase> cashierAgreementProvider;

    /**
     * get reads component.getRetrofit() on each call. It feeds only ServiceFactoryB.
     */
    public static final class AccountManagerProvider implements Provider {
        public final AppComponent component;
        public AccountManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return component.getRetrofit();
        }
    }

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    @Override
    public final void injectRegulatoryDeposit(RegulatoryDepositDialog regulatoryDepositDialog) {
        // The use case is created on the first injection and reused after that; the presenter is
        // new each time.
        RegulatoryDepositDialog_MembersInjector.injectPresenter(regulatoryDepositDialog,
                new RegulatoryDepositPresenter(cashierAgreementProvider.get()));
    }

    public RegulatoryDepositComponentImpl(LayoutImageUtils appModule, AppComponent component) {
        this.component = component;
        AccountManagerProvider accountManagerProvider = new AccountManagerProvider(component);
        // Agreement chain: AccountManagerProvider feeds ServiceFactoryB, then ServiceFactory2,
        // then the wrap.
        ServiceFactoryB serviceFactory = new ServiceFactoryB(appModule, accountManagerProvider, 2);
        cashierAgreementProvider = DoubleCheck.provider(new ServiceFactory2(serviceFactory, 3));
    }
}
