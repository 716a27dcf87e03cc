/*
 * Supplies the three KYC occupation screens from the AppComponent alone; there are no
 * constructor-built providers. The list screen gets a presenter over a fetcher. The salary screen
 * gets a presenter over a submitter and a loader, each with its own OccupationSalaryRepository,
 * plus the bus, the account manager and the navigator. The salary-ranges screen gets only the
 * account manager. Every call builds new repositories, so no two screens and no two injections
 * share repository state.
 */
package account.di;

import account2.OccupationSalaryFetcher;
import account2.OccupationSalaryLoader;
import account2.OccupationSalarySubmitter;
import app.di.providers.ProtoChecks;
import app.di10.AppComponent;
import toast.FeedbackNotifier;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.account.domain.data.repository.OccupationSalaryRepository;
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationSalaryPresenter;
import com.evdavio.feature.account.ui.presentation.presenters.occupation.KYCOccupationsListPresenter;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationsListFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationsListFragment_MembersInjector;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCSalaryRangesListFragment;
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCSalaryRangesListFragment_MembersInjector;

public final class OccupationComponentImpl implements KycOccupationComponent {
    public final AppComponent component;

    public OccupationComponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void injectOccupationsList(KYCOccupationsListFragment kYCOccupationsListFragment) {
        AccountApiService accountApiService = this.component.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService);
        OccupationSalaryRepository occupationSalaryRepository = new OccupationSalaryRepository(accountApiService);
        OccupationSalaryFetcher occupationSalaryFetcher = new OccupationSalaryFetcher(occupationSalaryRepository);
        // The list fragment receives only a presenter; no account manager is injected into it.
        KYCOccupationsListFragment_MembersInjector.injectPresenter(kYCOccupationsListFragment, new KYCOccupationsListPresenter(occupationSalaryFetcher));
    }

    @Override
    public final void injectSalaryRangesList(KYCSalaryRangesListFragment kYCSalaryRangesListFragment) {
        // This screen gets no presenter and no API service, only the account manager proxy.
        KYCSalaryRangesListFragment_MembersInjector.injectAccountManager(kYCSalaryRangesListFragment, this.component.getAccountManagerProxy());
    }

    @Override
    public final void injectOccupationSalary(KYCOccupationSalaryFragment kYCOccupationSalaryFragment) {
        AppComponent appComponent = this.component;
        AccountApiService accountApiService = appComponent.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService);
        OccupationSalaryRepository occupationSalaryRepository = new OccupationSalaryRepository(accountApiService);
        // The submitter gets its own repository over the first service read.
        OccupationSalarySubmitter occupationSalarySubmitter = new OccupationSalarySubmitter(occupationSalaryRepository);
        AccountApiService accountApiService2 = appComponent.getAccountApiService();
        ProtoChecks.checkReturnNotNull(accountApiService2);
        // The loader gets a separate repository over a second service read, so the submitter and
        // loader never share a repository instance.
        OccupationSalaryRepository occupationSalaryRepository2 = new OccupationSalaryRepository(accountApiService2);
        OccupationSalaryLoader occupationSalaryLoader = new OccupationSalaryLoader(occupationSalaryRepository2);
        Bus bus = appComponent.getBus();
        // Injection order here is presenter, then account manager, then notification.
        KYCOccupationSalaryFragment_MembersInjector.injectPresenter(kYCOccupationSalaryFragment, new KYCOccupationSalaryPresenter(occupationSalarySubmitter, occupationSalaryLoader, bus));
        KYCOccupationSalaryFragment_MembersInjector.injectAccountManager(kYCOccupationSalaryFragment, appComponent.getAccountManagerProxy());
        // getNavigator's result is typed FeedbackNotifier and is what injectNotification receives.
        // It is checked before assignment, like the service reads above.
        FeedbackNotifier navigator = appComponent.getNavigator();
        ProtoChecks.checkReturnNotNull(navigator);
        KYCOccupationSalaryFragment_MembersInjector.injectNotification(kYCOccupationSalaryFragment, navigator);
    }
}
