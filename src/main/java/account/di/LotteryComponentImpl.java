/*
 * Injects a LotteryPresenter into LotteryFragment using only the AppComponent, with no module and
 * no cached providers. Every injectLottery call reads the account manager proxy and the account
 * API service again, then builds a new lotto bets history use case and a new presenter. Fragments
 * therefore share only what the component itself returns.
 */
package account.di;

import account.domain.interactors.GetLottoBetsHistoryUseCase;
import account.presenter.async.LotteryPresenter;
import app.di.providers.ProtoChecks;
import app.di10.AppComponent;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.LotteryFragment_MembersInjector;

public final class LotteryComponentImpl implements LotteryComponent {
    public final AppComponent component;

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    public LotteryComponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void injectLottery(LotteryFragment lotteryFragment) {
        AppComponent appComponent = this.component;
        AccountBaseFragment_MembersInjector.injectAccountManager(lotteryFragment, appComponent.getAccountManagerProxy());
        // The proxy is read a second time for the presenter, separately from the base-fragment
        // injection above.
        AccountManagerProxy accountManagerProxy = appComponent.getAccountManagerProxy();
        AccountApiService accountApiService = appComponent.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService);
        // The use case is built over the service that was checked on the previous line.
        GetLottoBetsHistoryUseCase getLottoBetsHistoryUseCase = new GetLottoBetsHistoryUseCase(accountApiService);
        LotteryFragment_MembersInjector.injectPresenter(lotteryFragment, new LotteryPresenter(accountManagerProxy, getLottoBetsHistoryUseCase));
    }
}
