/*
 * Sets a ViewModelFactory on RegistrationAccountCreatedActivity that maps
 * RegistrationAccountCreatedViewModel to the viewModelProvider field. That field is never assigned
 * in this class, so it must be set before injectRegistrationAccountCreated runs for the map to
 * hold a provider.
 */
package account.di;

import app.account.viewmodels.RegistrationAccountCreatedViewModel;
import javax.inject.Provider;
import app.di.providers.ProtoChecks;
import app.di10.AppComponent;
import viewmodel.ViewModelFactory;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.feature.account.ui.presentation.activities.RegistrationAccountCreatedActivity;

import java.util.Collections;

public final class RegistrationActivityComponentImpl implements RegistrationAccountCreatedComponent {
    public Provider viewModelProvider;

    @Override
    public final void injectRegistrationAccountCreated(RegistrationAccountCreatedActivity registrationAccountCreatedActivity) {
        // singletonMap builds an immutable one-entry map, so this factory resolves only that
        // view-model class. The activity field is written directly instead of through a members
        // injector.
        registrationAccountCreatedActivity.viewModelFactory = new ViewModelFactory(Collections.singletonMap(RegistrationAccountCreatedViewModel.class, this.viewModelProvider));
    }

    /**
     * Reads and checks the account API service again on each get, with no caching.
     */
    public static final class ApiServiceProvider implements Provider {
        public final AppComponent component;

        public ApiServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AccountApiService accountApiService = this.component.getAccountApiService();
            ProtoChecks.checkReturnNotNull(accountApiService);
            return accountApiService;
        }
    }
}
