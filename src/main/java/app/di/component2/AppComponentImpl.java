/*
 * Hands out the app's ViewModel factory and a set of lookup providers that pull dependencies from
 * an AppComponentProvider. getViewModelFactory maps four ViewModel classes to the Provider objects
 * held in the public fields, so those fields must be assigned before it is called. Each nested
 * provider keeps the AppComponentProvider it was built with and forwards every get() call to one
 * of its getters, storing nothing of its own between calls. Six of them also pass the result
 * through ProtoChecks.checkReturnNotNull before returning it; the other six return the getter's
 * result directly.
 */
package app.di.component2;

import analytics.logger.ProviderFactory;

import brimetix.BrimeTixScreenViewModel;

import app.signup.SignUpApi;

import android.content.Context;

import dagger.internal.Factory;

import app.di.providers.ProtoChecks;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.LoginApiService;
import com.evdavio.commons.presentation.di.modules.AppVersionProvider;
import com.evdavio.commons.presentation.di.modules.FactoryProvider;
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils;
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack;
import com.evdavio.feature.mibetra.domain.MibeTra;
import com.evdavio.signup.ui.views.SignUpScreenViewModel;

import app.countrysearch.ui.SignUpCountryStateSelectionScreenViewModel;

import signup.country.CountrySelectionViewModel;

import help.HelpNavigator;

import java.util.Map;

import di.services.PersonalDetailsServiceFactory;

import inject.MapFactoryBuilder;
import javax.inject.Provider;

import obrevo.usecase.PushGatewayProvider;

import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository;
import account.registration.api.StringTransformer;

import signup.SubmitSignUpUseCase;

import usecase.FetchSignUpDataUseCase;

import viewmodel.ViewModelFactory;

public final class AppComponentImpl implements AppComponent {
    /**
     * Typed as the nested CoreProvider, so each get() asks AppComponentProvider.getCoreComponent
     * again rather than returning a stored value.
     */
    public CoreProvider coreProvider;
    public Provider<SignUpApi> signUpFormRepositoryProvider;
    public Provider<SubmitSignUpUseCase> signUpUseCaseProvider;
    public Factory eventBus;
    public ProviderFactory providerFactory;
    public AppVersionProvider commonsModule;
    public FactoryProvider commonsFeatureModule;
    public FeaturesManagerProvider featuresManagerProvider;
    public Provider<HelpNavigator> helpNavigatorProvider;
    public LiveChatServiceProvider liveChatServiceProvider;
    public LocalStoreProvider localStoreProvider;
    public Factory loginStatusFactory;
    public Factory signUpUseCaseFactory;
    public Provider<LoginApiService> loginApiProvider;
    public Factory analyticsLoggerFactory;
    /**
     * StringTransformerProvider differs from the provider types of the fields above: it passes its
     * result through ProtoChecks.checkReturnNotNull on each get().
     */
    public StringTransformerProvider stringTransformerProvider;
    public Provider<RegistrationRepository> registrationRepositoryProvider;
    public Factory brandAppFactory;
    /**
     * These four providers are the only fields getViewModelFactory reads. A new ViewModel type
     * needs a field here and a matching put there, keyed by its class.
     */
    public Provider<SignUpScreenViewModel> signUpScreenViewModelProvider;
    public Provider<BrimeTixScreenViewModel> brimeTixViewModelProvider;
    public Provider<SignUpCountryStateSelectionScreenViewModel> countryStateViewModelProvider;
    public Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    @Override
    public final ViewModelFactory getViewModelFactory() {
        // A new builder and a new ViewModelFactory are made on every call, and the 4 equals the
        // number of entries put below.
        MapFactoryBuilder builder = new MapFactoryBuilder(4);
        // Entries go straight into the builder's exposed map. A second put with the same class key
        // would replace the first provider, as Map.put does.
        Map entries = builder.entries;
        // The key is the ViewModel's Class object and the value is the Provider itself, so no
        // ViewModel is constructed in this method.
        entries.put(SignUpScreenViewModel.class, this.signUpScreenViewModelProvider);
        entries.put(BrimeTixScreenViewModel.class, this.brimeTixViewModelProvider);
        entries.put(SignUpCountryStateSelectionScreenViewModel.class, this.countryStateViewModelProvider);
        entries.put(CountrySelectionViewModel.class, this.countrySelectionViewModelProvider);
        // The map holds the provider objects the fields pointed to at this moment. Reassigning a
        // field afterwards does not change a factory already returned.
        return new ViewModelFactory(builder.build());
    }

    /**
     * Wraps getCoreComponent as a Provider. The AppComponentProvider is fixed at construction and
     * read on every get(), with no ProtoChecks call on the result.
     */
    public static final class CoreProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public CoreProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            return this.componentProvider.getCoreComponent();
        }
    }

    public static final class FeaturesManagerProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public FeaturesManagerProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            return this.componentProvider.getFeaturesManager();
        }
    }

    /**
     * Returns getRegistrationRepository() as is, like the login, live chat and local store
     * providers, which also make no ProtoChecks call.
     */
    public static final class RegistrationRepositoryProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public RegistrationRepositoryProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            return this.componentProvider.getRegistrationRepository();
        }
    }

    public static final class LoginApiServiceProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public LoginApiServiceProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            return this.componentProvider.getLoginApiService();
        }
    }

    public static final class LiveChatServiceProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public LiveChatServiceProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            return this.componentProvider.getLiveChatService();
        }
    }

    /**
     * The lookup is held in a typed local so it is an AccountApiService before ProtoChecks sees
     * it. get() still returns Object because the class implements the raw Provider type.
     */
    public static final class AccountApiServiceProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public AccountApiServiceProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            AccountApiService accountApiService = this.componentProvider.getAccountApiService();
            ProtoChecks.checkReturnNotNull(accountApiService);
            return accountApiService;
        }
    }

    public static final class MibeTraProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public MibeTraProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            MibeTra converter = this.componentProvider.getMibeTra();
            ProtoChecks.checkReturnNotNull(converter);
            return converter;
        }
    }

    /**
     * Returns getLocalStore() directly. The localStoreProvider field holds this type.
     */
    public static final class LocalStoreProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public LocalStoreProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            return this.componentProvider.getLocalStore();
        }
    }

    public static final class StringTransformerProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public StringTransformerProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            StringTransformer transformer = this.componentProvider.getStringTransformer();
            ProtoChecks.checkReturnNotNull(transformer);
            return transformer;
        }
    }

    public static final class DimensionDataUtilsProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public DimensionDataUtilsProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            DimensionDataUtils dimensionDataUtils = this.componentProvider.getDimensionDataUtils();
            ProtoChecks.checkReturnNotNull(dimensionDataUtils);
            return dimensionDataUtils;
        }
    }

    public static final class AttributionTrackProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public AttributionTrackProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            AttributionTrack attributionTrack = this.componentProvider.getAttributionTrack();
            ProtoChecks.checkReturnNotNull(attributionTrack);
            return attributionTrack;
        }
    }

    /**
     * Context is fetched from the component on each get() and passed to
     * ProtoChecks.checkReturnNotNull before it is returned as Object.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponentProvider componentProvider;

        public ContextProvider(AppComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public final Object get() {
            Context context = this.componentProvider.getContext();
            ProtoChecks.checkReturnNotNull(context);
            return context;
        }
    }
}
