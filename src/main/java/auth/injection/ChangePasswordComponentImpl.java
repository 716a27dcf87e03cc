/*
 * Supplies the change-password screen from a parent AppComponent. The constructor caches one
 * ChangePasswordApi built from the auth API service, and getCoordinator wraps it in a new
 * ChangePasswordViewModel on each call. injectInto gives the fragment a fresh
 * ChangePasswordPresenter and the feature flags.
 */
package auth.injection;

import app.di22.AppComponent;
import app.auth.web.ChangePasswordFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.auth.usecases.ChangePasswordUseCase;
import app.referafriend.di.ApiServiceProvider;
import app.auth.ChangePasswordApi;
import app.auth.usecases.ValidatePasswordUseCase;
import account.registration.api.AuthRepositoryHolder;
import app.callbacks5.ChangePasswordViewModel;

import com.evdavio.feature.auth.domain.data.repository.AuthRepository;
import com.evdavio.feature.auth.ui.presenters.ChangePasswordPresenter;

public final class ChangePasswordComponentImpl implements AuthSubcomponent {
  public final AppComponent dependencies;

  /**
   * DoubleCheck keeps one ChangePasswordApi, shared by every view model that getCoordinator
   * builds.
   */
  public final Provider<ChangePasswordApi> changePasswordPresenterProvider;

  public ChangePasswordComponentImpl(Object passwordModule,
      AppComponent appComponentParam) {
    this.dependencies = appComponentParam;
    AuthApiServiceProvider authApiServiceProvider = new AuthApiServiceProvider(appComponentParam);
    this.changePasswordPresenterProvider = DoubleCheck.provider((Provider) new ApiServiceProvider(passwordModule, authApiServiceProvider, 2));
  }

  @Override
  public final ChangePasswordViewModel getCoordinator() {
    return new ChangePasswordViewModel(new ChangePasswordUseCase(changePasswordPresenterProvider.get()), new ValidatePasswordUseCase());
  }

  @Override
  public final void injectInto(ChangePasswordFragment fragment) {
    // The ChangePasswordUseCase is fully qualified because the imported name refers to the
    // app.auth.usecases class used in getCoordinator. This presenter reads the auth API service
    // directly rather than the cached ChangePasswordApi.
    fragment.presenter=new ChangePasswordPresenter(new account.registration.api.ChangePasswordUseCase(dependencies.getAuthApiService()), new AuthRepositoryHolder(new AuthRepository(dependencies.getAuthApiService())));
    fragment.featureFlag=dependencies.getFeatureFlags();
  }

  @Override
  public final AppComponent provide() {
    return dependencies;
  }

  /**
   * Asks the parent for the auth API service on every get. Only the DoubleCheck in the constructor
   * makes the API built from it a single instance.
   */
  public static final class AuthApiServiceProvider implements Provider {
    public final AppComponent appComponent;

    public AuthApiServiceProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return appComponent.getAuthApiService();
    }
  }
}
