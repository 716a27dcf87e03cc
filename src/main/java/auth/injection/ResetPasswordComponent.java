/*
 * Wires the reset-password screen. The constructor builds two shared providers from a
 * ServiceModule and the AppComponent. injectResetPassword uses them with freshly built
 * repositories to create the fragment's presenter, then sets the fragment's account manager proxy
 * and feature flags. Each injection builds two separate AuthRepository instances, each over the
 * AuthApiService returned at that moment.
 */
package auth.injection;

import javax.inject.Provider;

import account.registration.api.AuthRepositoryHolder;
import account.registration.api.PasswordValidationMessagesService;

import app.jalvedor.ServiceSwitchingProvider;
import app.di22.AppComponent;
import di.services.RegistrationServiceFactory;

import com.evdavio.feature.auth.domain.data.repository.AuthRepository;
import com.evdavio.feature.auth.domain.data.repository.AuthRepository_Factory;
import com.evdavio.feature.auth.domain.usecases.ResetPasswordUseCase;
import com.evdavio.feature.auth.ui.presenters.ResetPasswordPresenter;
import com.evdavio.feature.auth.ui.views.fragments.ResetPasswordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import services.ServiceModule;

import app.auth.usecases.UpdatePasswordUseCase;

public final class ResetPasswordComponent implements ResetPasswordInjector {
    public final AppComponent component;

    public final Provider<UpdatePasswordUseCase> authRepositoryProvider;

    public final Provider<PasswordValidationMessagesService> resetPasswordDependencyProvider;

    public ResetPasswordComponent(ServiceModule serviceModule, AppComponent appComponent) {
        this.component = appComponent;
        AuthRepository_Factory authRepositoryFactory = AuthRepository_Factory.create(new AuthApiServiceProvider(appComponent));
        // SingleCheck memoizes the update-password use case but, unlike DoubleCheck, may run the
        // factory more than once under concurrent first access.
        this.authRepositoryProvider = SingleCheck.provider(new ServiceSwitchingProvider(authRepositoryFactory, 2));
        // The registration service factory is fed AuthRepositoryProvider, whose get returns the
        // Retrofit instance from AppComponent rather than an AuthRepository. The result is
        // memoized and feeds only the validation-messages provider.
        Provider registrationServiceProvider = DoubleCheck.provider(new RegistrationServiceFactory(serviceModule, new AuthRepositoryProvider(appComponent), 1));
        this.resetPasswordDependencyProvider = DoubleCheck.provider((Provider) new app.di.factories2.ServiceFactory(serviceModule, registrationServiceProvider, 7));
    }

    @Override
    public final AppComponent provide() {
        return this.component;
    }

    @Override
    public final void injectResetPassword(ResetPasswordFragment resetPasswordFragment) {
        // Arguments are positional: the reset use case, the shared update-password use case, the
        // shared validation-messages service, a repository holder and the data store. The reset
        // use case and the holder each wrap their own AuthRepository.
        resetPasswordFragment.presenter = new ResetPasswordPresenter(new ResetPasswordUseCase(new AuthRepository(this.component.getAuthApiService())), this.authRepositoryProvider.get(), this.resetPasswordDependencyProvider.get(), new AuthRepositoryHolder(new AuthRepository(this.component.getAuthApiService())), this.component.getDataStore());
        resetPasswordFragment.accountManagerProxy = this.component.getAccountManagerProxy();
        resetPasswordFragment.featureFlag = this.component.getFeatureFlags();
    }

    public static final class AuthApiServiceProvider implements Provider {
        public final AppComponent component;

        public AuthApiServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return this.component.getAuthApiService();
        }
    }

    public static final class AuthRepositoryProvider implements Provider {
        public final AppComponent component;

        public AuthRepositoryProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Returns the Retrofit instance from AppComponent on each call.
            return this.component.getRetrofit();
        }
    }
}
