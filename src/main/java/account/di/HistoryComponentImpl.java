/*
 * Injects a HistoryPresenter into HistoryFragment. The presenter combines a banking history
 * repository and a withdrawal repository. Both repositories are built from the component's
 * getRetrofit result: one through cashier-module factories, the other through an app-module
 * factory and then a cashier-module factory. Each chain is wrapped by DoubleCheck, so each
 * repository is created once per component instance on first injection. injectHistory wraps them
 * in a new RepoHolder and a new CashierInteractor on every call.
 */
package account.di;

import account.domain.interactors.RepoHolder;
import account.presenter.async.HistoryPresenter;
import app.jalvedor.events.LayoutUtils;
import app.cashier.repository.CashierInteractor;
import app.cashier.repository.WithdrawalRepository;
import app.di.ApiServiceFactory;
import app.di.CoreServiceFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.di.factories.ServiceFactoryB;
import app.di10.AppComponent;
import app.di2.StorageFactory;
import app.ui.util.LayoutImageUtils;
import accountrepository.BankingHistoryRepository;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.HistoryFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.HistoryFragment_MembersInjector;

public final class HistoryComponentImpl implements HistoryComponent {
    public final AppComponent component;
    /**
     * Stored as a field so that both repository chains in the constructor use one adapter. It must
     * be assigned before the two provider lines that read it.
     */
    public final AccountManagerProvider accountManagerProvider;
    public final Provider<BankingHistoryRepository> historyRepositoryProvider;
    public final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

    public HistoryComponentImpl(LayoutImageUtils appModule, LayoutUtils cashierModule, AppComponent component) {
        this.component = component;
        this.accountManagerProvider = new AccountManagerProvider(component);
        // The banking chain uses cashierModule at both levels. Only the outer CoreServiceFactory
        // is memoized.
        this.historyRepositoryProvider = (Provider) DoubleCheck.provider(new CoreServiceFactory(cashierModule, new ApiServiceFactory(cashierModule, this.accountManagerProvider, 3), 4));
        // The withdrawal chain starts from appModule through ServiceFactoryB and then goes through
        // cashierModule via StorageFactory.
        this.withdrawalRepositoryProvider = (Provider) DoubleCheck.provider(new StorageFactory(cashierModule, new ServiceFactoryB(appModule, this.accountManagerProvider, 2), 2));
    }

    @Override
    public final void injectHistory(HistoryFragment historyFragment) {
        AppComponent appComponent = this.component;
        AccountBaseFragment_MembersInjector.injectAccountManager(historyFragment, appComponent.getAccountManagerProxy());
        AccountManagerProxy accountManagerProxy = appComponent.getAccountManagerProxy();
        BankingHistoryRepository bankingHistoryRepository = this.historyRepositoryProvider.get();
        RepoHolder repoHolder = new RepoHolder(bankingHistoryRepository);
        WithdrawalRepository withdrawalRepository = this.withdrawalRepositoryProvider.get();
        CashierInteractor cashierInteractor = new CashierInteractor(withdrawalRepository);
        // The presenter is new per call, while both repositories beneath it are the shared
        // memoized instances.
        HistoryFragment_MembersInjector.injectPresenter(historyFragment, new HistoryPresenter(accountManagerProxy, repoHolder, cashierInteractor));
    }

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    /**
     * get returns component.getRetrofit() on every call and caches nothing.
     */
    public static final class AccountManagerProvider implements Provider {
        public final AppComponent component;

        public AccountManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.getRetrofit();
        }
    }
}
