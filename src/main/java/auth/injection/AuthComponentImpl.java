/*
 * Builds the authentication feature's object graph on top of a parent AppComponent and uses it to
 * fill the fields of the login, web-login, registration, two-factor, address and authentication
 * screens. The constructor creates each provider once, in dependency order, and most are wrapped
 * in DoubleCheck, so each yields one cached instance for the life of this component. Each nested
 * Provider class adapts one AppComponent getter so that factories can pull parent objects on
 * demand. The inject methods combine these cached providers with direct AppComponent getters and
 * build new use cases and repositories on every call. createViewModelMap and createDoLogin hold
 * the pieces that several screens share.
 */
package auth.injection;

import analytics.logger.ComponentFactory;
import account.auth.LoginTryAnotherMethodAction;
import account.auth.LogoutAction;
import account.auth.SmsRegistrationFinishFunction;
import account.auth.TotpRegistrationFinishAction;
import app.di.ApiServiceFactory2;
import app.di.LoginServiceFactory;
import app.di.factories.ApiServiceFactory;
import app.di.factories.AuthFactory;
import app.di.factories.UseCaseFactory2;
import app.di.factories.ServiceFactoryC;
import app.di.factories.MiscServiceFactory;
import app.di.factories.LoginAndLocationFactory;
import app.di.factories.AccountWidgetFactory;
import bindings.ViewBindings;
import app.di.providers.FeatureServiceFactory;
import app.di.providers.ProtoChecks;
import app.di.providers.AppServiceFactory;
import app.di22.AppComponent;
import factories.ServiceFactory;
import features.flags.GetFeaturesUseCase;
import featuresdata.FeaturesRepositoryImpl;
import app.parcel2.CallToAction;
import features.FeatureFlipperFactory;
import app.auth.web.WebLoginFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.SingleCheck;
import app.auth.usecases.GetAccountUseCase;
import app.auth.usecases.GetStepWizardUseCase;
import app.auth.usecases.PostLoginStartUseCase;
import app.auth.usecases.Resend2FACodeUseCase;
import data.DataModule;
import app.util2.MiscUtils;
import app.registration.phone.LoginPresenter;
import app.registration.phone.TryAnotherMethodPresenter;
import app.jalvedor.VerificationSwitchingProvider;
import viewmodel.ViewModelFactory;
import address.BrimeTixPresenter;
import address.NextStepPresenter;
import address.RegistrationPresenter;
import app.factory.PushDataHandler;
import app.auth.di.AuthRepositoryFactory;
import app.di.providers6.RegistrationDependencies;
import di.services.MultiProviderFactory;
import app.casino.factory.ApiServiceOrRepositoryFactory;
import app.factory2.ViewFactory;
import services.ServiceModule;
import app.di2.ServiceFactory2;
import app.di2.MiscFactory;
import app.di2.StorageFactory;
import app.di2.SharedUtils;
import app.account.twofactor.TwoFAPinFragment;
import account.registration.api.AuthRepositoryHolder;
import account.registration.api.FetchPersonalStakesUseCase;
import account.registration.api.FinishMobileVerificationUseCase;
import account.registration.api.LicenceRepositoryHolder;
import account.registration.api.LoginWebUseCase;
import account.registration.api.PasswordValidationMessagesService;
import account.registration.api.PhoneNumberVerificationService;
import account.registration.api.PushyRegistrationUseCase;
import account.registration.api.RegistrationDataService;
import account.registration.api.SignUpWebUseCase;
import account.registration.api.StartMobileVerificationUseCase;
import account.registration.api.TrackingService;
import account.registration.api.UsernameVerificationService;
import account.registration.api.ValidateCodeUseCase;
import analytics.AnalyticsModule;
import validation.Validator;
import app.callbacks5.AuthenticationViewModelFactory;

import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService;
import com.evdavio.apiclient.data.services.account.LoginApiService;
import com.evdavio.apiclient.data.services.account.MobileVerificationApiService;
import com.evdavio.apiclient.data.services.account.RegistrationApiService;
import com.evdavio.apiclient.data.services.account.StepWizardApiService;
import com.evdavio.feature.auth.domain.data.repository.AccountRepository;
import com.evdavio.feature.auth.domain.data.repository.AccountRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.BrimeTixRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.AuthRepository;
import com.evdavio.feature.auth.domain.data.repository.AuthenticationOauthRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository;
import com.evdavio.feature.auth.domain.data.repository.LicenceRepository_Factory;
import com.evdavio.feature.auth.domain.data.repository.PersonalStakesRepository;
import com.evdavio.feature.auth.domain.data.repository.PostLoginFinishRepository;
import com.evdavio.feature.auth.domain.data.repository.PostLoginStartRepository;
import com.evdavio.feature.auth.domain.data.repository.RegistrationRepository;
import com.evdavio.feature.auth.domain.data.repository.StepWizardRepository;
import com.evdavio.feature.auth.domain.data.repository.TwoFactorCodeRepository;
import com.evdavio.feature.auth.domain.interactors.DoLogin;
import com.evdavio.feature.auth.domain.usecases.CreateAccountUseCase;
import com.evdavio.feature.auth.domain.usecases.GetAddressesUseCase;
import com.evdavio.feature.auth.domain.usecases.PostLoginFinishUseCase;
import com.evdavio.feature.auth.domain.usecases.ResetPasswordUseCase;
import com.evdavio.feature.auth.domain.usecases.VerifyEmailUseCase;
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity;
import com.evdavio.feature.auth.ui.presenters.twofa.LoginFactorTwoPresenter;
import com.evdavio.feature.auth.ui.viewmodels.AuthenticationViewModel;
import com.evdavio.feature.auth.ui.views.custom.AutoCompleteBrimeTixTextInputView;
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment;
import com.evdavio.feature.auth.ui.views.fragments.twofa.LoginFactorOneFragment;
import com.evdavio.feature.auth.ui.views.fragments.twofa.TryAnotherMethodFragment;
import com.evdavio.feature.auth.ui.views.recyclerview.factories.RegistrationRowBaseFactory;
import com.google.android.gms.internal.measurement.h0_2;
import com.evdavio.apiclient.data.services.account.AuthApiService;
import com.evdavio.core.analytics.dimensiondata.DimensionDataUtils;

import java.util.Collections;

/**
 * Builds the providers of the authentication feature and injects its screens.
 */
public final class AuthComponentImpl implements AuthViewsInjector {
  public final AppComponent dependencies;

  /**
   * Yields the single CallToAction handed to NextStepPresenter in injectAuthentication.
   */
  public final Provider<CallToAction> loggerProvider;

  /**
   * Supplies the parent's Retrofit object, from which most API service providers in the
   * constructor are built, so it is created before any of them.
   */
  public final ObjectProvider objectProvider;

  /**
   * One cached OAuth API service, shared by gatewayProvider, oauthRepositoryFactory,
   * viewModelFactoryProvider and the local oauthServiceProvider.
   */
  public final Provider<AuthenticationOauthApiService> oauthApiServiceProvider;

  /**
   * Yields a TrackingService, used by the LoginWebUseCase and SignUpWebUseCase factories, by
   * RegistrationPresenter and by every DoLogin.
   */
  public final Provider<TrackingService> interactorProvider;

  /**
   * Supplies the parent's cashier payment repository to the LoginWebUseCase and SignUpWebUseCase
   * factories.
   */
  public final TrackingProvider trackingProvider;

  /**
   * Yields the cached LoginWebUseCase, and loginViewModelFactory is its only consumer.
   */
  public final Provider<LoginWebUseCase> gatewayProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches the OAuth repositories it produces over the
   * shared API service.
   */
  public final AuthenticationOauthRepository_Factory oauthRepositoryFactory;

  /**
   * Supplies local storage to the account component factory, loginViewModelFactory and the
   * PushDataHandler factory.
   */
  public final SettingsProvider settingsProvider;

  /**
   * Feature-flag source passed to most factories built in the constructor, including every step of
   * the address chain.
   */
  public final FeatureFlagProvider featureFlagProvider;

  /**
   * Combines the OAuth and account repository factories with feature flags and the session
   * manager, and only loginViewModelFactory takes it.
   */
  public final ApiServiceOrRepositoryFactory repositoryFactory;

  /**
   * Yields the cached SignUpWebUseCase, built by a different factory from the same inputs as
   * gatewayProvider.
   */
  public final Provider<SignUpWebUseCase> viewModelFactoryProvider;

  /**
   * The one factory behind every ViewModelFactory that createViewModelMap returns, so every
   * injected screen draws its AuthenticationViewModel from this object.
   */
  public final AuthenticationViewModelFactory loginViewModelFactory;

  /**
   * Yields one Validator, shared by every LoginPresenter and RegistrationPresenter built here.
   */
  public final Provider<Validator> loginPresenterProvider;

  /**
   * Yields the cached PushDataHandler passed to each DoLogin.
   */
  public final Provider<PushDataHandler> loginCredentialsProvider;

  /**
   * Single LoginApiService used by the post-login start and finish repositories and by the
   * try-another-method action.
   */
  public final Provider<LoginApiService> loginApiServiceProvider;

  /**
   * Yields the cached PushyRegistrationUseCase passed to each DoLogin.
   */
  public final Provider<PushyRegistrationUseCase> loginRepositoryProvider;

  /**
   * Wrapped in a new LicenceRepositoryHolder at each use, in injectRegistration and in
   * createDoLogin.
   */
  public final Provider<LicenceRepository> licenceRepositoryProvider;

  /**
   * Auth API adapter shared by three providers below. It must be assigned before them because the
   * resetRepositoryProvider lambda reads this field.
   */
  public final AuthApiServiceProvider authApiProvider;

  public final Provider<SmsRegistrationFinishFunction> resetRepositoryProvider;

  /**
   * Yields the TotpRegistrationFinishAction for LoginFactorTwoPresenter.
   */
  public final Provider<TotpRegistrationFinishAction> twoFactorProvider;

  /**
   * Shared by the start and finish mobile verification providers, so both use one API service
   * instance.
   */
  public final Provider<MobileVerificationApiService> mobileVerificationApiProvider;

  /**
   * Yields the FinishMobileVerificationUseCase for LoginFactorTwoPresenter.
   */
  public final Provider<FinishMobileVerificationUseCase> personalStakesProvider;

  /**
   * Yields the ValidateCodeUseCase for LoginFactorTwoPresenter.
   */
  public final Provider<ValidateCodeUseCase> stakesProvider;

  /**
   * Yields the StartMobileVerificationUseCase for LoginFactorTwoPresenter.
   */
  public final Provider<StartMobileVerificationUseCase> passwordResetProvider;

  /**
   * Yields the LoginTryAnotherMethodAction, and injectTryAnotherMethod is its only reader.
   */
  public final Provider<LoginTryAnotherMethodAction> twoFactorPresenterProvider;

  /**
   * Single RegistrationApiService behind email verification, the username and phone verification
   * services, and the registration data and password message services.
   */
  public final Provider<RegistrationApiService> registrationApiProvider;

  /**
   * Yields UsernameVerificationService. Like stepWizardProvider, postLoginStartProvider and
   * postLoginFinishProvider, it is built over registrationApiProvider and is read only by
   * injectRegistration.
   */
  public final Provider<UsernameVerificationService> registrationRepositoryProvider;

  public final Provider<PhoneNumberVerificationService> stepWizardProvider;

  /**
   * Step wizard API built from sharedUtils rather than serviceModule. It backs a new
   * StepWizardRepository on each registration injection.
   */
  public final Provider<StepWizardApiService> stepWizardApiProvider;

  public final Provider<RegistrationDataService> postLoginStartProvider;

  public final Provider<PasswordValidationMessagesService> postLoginFinishProvider;

  /**
   * Row factory for the registration screen, built from the app context and feature flags.
   */
  public final Provider<RegistrationRowBaseFactory> rowFactoryProvider;

  public final BrimeTixRepository_Factory brimeTixRepositoryFactory;

  /**
   * Yields the GetAddressesUseCase, and only viewModelMapProvider reads it.
   */
  public final Provider<GetAddressesUseCase> getAddressesProvider;

  /**
   * Unscoped factory over the address repository and feature flags, and only viewModelMapProvider
   * reads it.
   */
  public final FeatureServiceFactory brimeTixFactory;

  public final Provider<BrimeTixPresenter> viewModelMapProvider;

  /**
   * Each provider must be created after the providers it receives, so fields and locals are
   * assigned in dependency order and the sequence cannot be freely shuffled. Locals such as
   * accountFactory or addressLookupProvider are held only by the providers built from them.
   */
  public AuthComponentImpl(ViewBindings viewBindings, DataModule licenceModule, MiscUtils loginModule,
      Object pushyModule, ServiceModule serviceModule, AnalyticsModule validationModule,
      SharedUtils sharedUtils, h0_2 brimeTixModule, AppComponent appComponent) {
    // Kept for the inject methods, which read most parent objects straight from it.
    this.dependencies = appComponent;
    // DoubleCheck caches the first CallToAction from this lambda and returns it on every later
    // get.
    this.loggerProvider = DoubleCheck.provider(() -> new CallToAction(0));
    this.objectProvider = new ObjectProvider(appComponent);
    // The raw Provider cast stores the factory under the typed field without a compile-time check
    // of what it yields. Changing the factory or its arguments can therefore change the produced
    // type silently.
    this.oauthApiServiceProvider = DoubleCheck.provider((Provider) new ServiceFactory2(viewBindings, objectProvider, 7));
    DimensionDataUtilsProvider dimensionDataUtilsProvider = new DimensionDataUtilsProvider(appComponent);
    AttributionTrackProvider attributionTrackProvider = new AttributionTrackProvider(appComponent);
    // SingleCheck memoizes without locking, so concurrent first calls may each build a
    // TrackingService. The context is read from DimensionDataUtils only when one is built.
    this.interactorProvider = SingleCheck.provider(() -> new TrackingService(((DimensionDataUtils) dimensionDataUtilsProvider.get()).getContext()));
    this.trackingProvider = new TrackingProvider(appComponent);
    this.gatewayProvider = DoubleCheck.provider((Provider) new AuthFactory(viewBindings, oauthApiServiceProvider, (Provider) interactorProvider, trackingProvider, 1));
    this.oauthRepositoryFactory = AuthenticationOauthRepository_Factory.create(oauthApiServiceProvider);
    // Local account repository factory, used only by accountFactory.
    AccountRepository_Factory accountRepositoryFactory = AccountRepository_Factory.create(new AccountApiServiceProvider(appComponent));
    MibeTraProvider mibeTraProvider = new MibeTraProvider(appComponent);
    this.settingsProvider = new SettingsProvider(appComponent);
    ComponentFactory accountFactory = new ComponentFactory(accountRepositoryFactory, mibeTraProvider, settingsProvider, 3);
    this.featureFlagProvider = new FeatureFlagProvider(appComponent);
    ProfileProvider2 sessionManagerProvider = new ProfileProvider2(appComponent);
    this.repositoryFactory = new ApiServiceOrRepositoryFactory(oauthRepositoryFactory, accountFactory, featureFlagProvider, sessionManagerProvider, 1);
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider) new AuthRepositoryFactory(viewBindings, oauthApiServiceProvider, interactorProvider, trackingProvider));
    // Local provider over the OAuth API service, and loginViewModelFactory is its only holder.
    Provider oauthServiceProvider = DoubleCheck.provider((Provider) new MiscFactory(viewBindings, oauthApiServiceProvider, 7));
    AccountManagerProxyProvider accountManagerProxyProvider = new AccountManagerProxyProvider(appComponent);
    LicenceProvider cacheServiceProvider = new LicenceProvider(appComponent);
    this.loginViewModelFactory = new AuthenticationViewModelFactory(gatewayProvider, repositoryFactory, viewModelFactoryProvider, oauthServiceProvider, accountManagerProxyProvider, featureFlagProvider, settingsProvider, cacheServiceProvider);
    this.loginPresenterProvider = DoubleCheck.provider(Validator::new);
    this.loginCredentialsProvider = DoubleCheck.provider((Provider) new StorageFactory(viewBindings, settingsProvider, 4));
    this.loginApiServiceProvider = DoubleCheck.provider((Provider) new LoginServiceFactory(loginModule, objectProvider, 1));
    // The fully qualified name is needed because the imported ApiServiceFactory refers to the
    // app.di.factories class.
    Provider pushyApiProvider = DoubleCheck.provider((Provider) new app.jalvedor.di2.ApiServiceFactory(pushyModule, objectProvider, 3));
    PushSettingsProvider pushSettingsProvider = new PushSettingsProvider(appComponent);
    // Combines the push API provider with the parent's navigation router, supplied through
    // PushSettingsProvider.
    this.loginRepositoryProvider = DoubleCheck.provider((Provider) new MultiProviderFactory(pushyModule, pushyApiProvider, pushSettingsProvider));
    // Two layers: DoubleCheck keeps one licence API service, and SingleCheck caches the
    // LicenceRepository built over it, which may be built more than once only under concurrent
    // first access.
    this.licenceRepositoryProvider = SingleCheck.provider(LicenceRepository_Factory.create(DoubleCheck.provider((Provider) new ApiServiceFactory2(licenceModule, objectProvider, 2))));
    this.authApiProvider = new AuthApiServiceProvider(appComponent);
    // The lambda reads authApiProvider at the first get, and DoubleCheck then keeps that single
    // SmsRegistrationFinishFunction.
    this.resetRepositoryProvider = DoubleCheck.provider(() -> new SmsRegistrationFinishFunction((AuthApiService) authApiProvider.get()));
    this.twoFactorProvider = DoubleCheck.provider((Provider) new MiscServiceFactory(serviceModule, authApiProvider, 8));
    // This is the same factory class as registrationApiProvider below. Only the trailing argument
    // differs, and here it yields the mobile verification API.
    this.mobileVerificationApiProvider = DoubleCheck.provider((Provider) new ServiceFactory(serviceModule, objectProvider, 7));
    this.personalStakesProvider = DoubleCheck.provider((Provider) new VerificationSwitchingProvider(mobileVerificationApiProvider, 2));
    this.stakesProvider = DoubleCheck.provider((Provider) new AccountWidgetFactory(serviceModule, authApiProvider, 12));
    // This is the same factory class as personalStakesProvider. With a different trailing argument
    // it yields the start use case instead of the finish one.
    this.passwordResetProvider = DoubleCheck.provider((Provider) new VerificationSwitchingProvider(mobileVerificationApiProvider, 1));
    this.twoFactorPresenterProvider = DoubleCheck.provider((Provider) new LoginAndLocationFactory(serviceModule, loginApiServiceProvider, 9));
    this.registrationApiProvider = DoubleCheck.provider((Provider) new ServiceFactory(serviceModule, objectProvider, 1));
    this.registrationRepositoryProvider = DoubleCheck.provider((Provider) new AppServiceFactory(serviceModule, registrationApiProvider, 7));
    this.stepWizardProvider = DoubleCheck.provider((Provider) new FeatureServiceFactory(serviceModule, registrationApiProvider, 10));
    // Fully qualified to keep it apart from the imported factories.ServiceFactory used for the
    // mobile verification and registration APIs.
    this.stepWizardApiProvider = DoubleCheck.provider((Provider) new app.di2.ServiceFactory(sharedUtils, objectProvider, 8));
    this.postLoginStartProvider = DoubleCheck.provider((Provider) new ServiceFactoryC(serviceModule, registrationApiProvider, 5));
    // Fully qualified for the same name clash with the imported ServiceFactory.
    this.postLoginFinishProvider = DoubleCheck.provider((Provider) new app.di.factories2.ServiceFactory(serviceModule, registrationApiProvider, 7));
    ContextProvider contextProvider = new ContextProvider(appComponent);
    this.rowFactoryProvider = DoubleCheck.provider((Provider) new ViewFactory(serviceModule, contextProvider, featureFlagProvider));
    // Feeds both getAddressesProvider and brimeTixFactory. The address finder API provider
    // built inline here is held by nothing else.
    this.brimeTixRepositoryFactory = BrimeTixRepository_Factory.create(DoubleCheck.provider((Provider) new FeatureServiceFactory(brimeTixModule, objectProvider, 9)));
    this.getAddressesProvider = DoubleCheck.provider((Provider) new UseCaseFactory2(brimeTixModule, (Provider) brimeTixRepositoryFactory, featureFlagProvider, 3));
    this.brimeTixFactory = new FeatureServiceFactory(brimeTixRepositoryFactory, featureFlagProvider, 6);
    // The address API and lookup providers are locals that exist only to feed
    // viewModelMapProvider. ApiServiceFactory here is the imported app.di.factories class.
    Provider addressApiProvider = DoubleCheck.provider((Provider) new ApiServiceFactory(brimeTixModule, objectProvider, 8));
    Provider addressLookupProvider = DoubleCheck.provider((Provider) new app.factory2.ServiceFactory(brimeTixModule, addressApiProvider, 5));
    // All four inputs must already exist. injectBrimeTix hands the result of this provider to
    // every address view.
    this.viewModelMapProvider = DoubleCheck.provider((Provider) new AuthFactory(getAddressesProvider, brimeTixFactory, addressLookupProvider, featureFlagProvider, 2));
  }

  @Override
  public final void injectLoginFactorOne(LoginFactorOneFragment fragment) {
    // Builds a new LoginPresenter on each call. Its Validator is shared, and its DoLogin comes
    // fresh from createDoLogin.
    fragment.presenter=new LoginPresenter(loginPresenterProvider.get(), createDoLogin(),ProtoChecks.checkReturnNotNull(dependencies.getAttributionEvents()),ProtoChecks.checkReturnNotNull(dependencies.getCashierPaymentRepository()),dependencies.getBus());
    fragment.viewModelFactory=createViewModelMap();
  }

  @Override
  public final void injectWebLogin(WebLoginFragment fragment) {
    // authService receives the same single-entry ViewModelFactory that the other screens get.
    fragment.authService =createViewModelMap();
    fragment.navigator = ProtoChecks.checkReturnNotNull(dependencies.getNavigator());
    fragment.featureFlag = dependencies.getFeatureFlags();
  }

  @Override
  public final void injectRegistration(RegistrationFragment fragment) {
    // Arguments are positional and must follow RegistrationPresenter's parameter order. Two
    // separate AccountRepository objects are built over the account API service, one for
    // CreateAccountUseCase and one for GetAccountUseCase. The post-login repositories wrap the
    // same cached LoginApiService that DoLogin uses.
    fragment.presenter=new RegistrationPresenter(loginPresenterProvider.get(), new VerifyEmailUseCase(new RegistrationRepository(registrationApiProvider.get())), registrationRepositoryProvider.get(),stepWizardProvider.get(), new GetStepWizardUseCase(new StepWizardRepository(stepWizardApiProvider.get())), new CreateAccountUseCase(new AccountRepository(ProtoChecks.checkReturnNotNull(dependencies.getAccountApiService())), dependencies.getFeatureFlags()), interactorProvider.get(), new PostLoginStartUseCase(new PostLoginStartRepository(loginApiServiceProvider.get())), postLoginStartProvider.get(), ProtoChecks.checkReturnNotNull(dependencies.getCashierPaymentRepository()), postLoginFinishProvider.get(), new PostLoginFinishUseCase(new PostLoginFinishRepository(loginApiServiceProvider.get())), ProtoChecks.checkReturnNotNull(dependencies.getPlatformService()), new GetAccountUseCase(new AccountRepository(ProtoChecks.checkReturnNotNull(dependencies.getAccountApiService())), ProtoChecks.checkReturnNotNull(dependencies.getMibeTra2()), dependencies.getLocalStorage()), dependencies.getAccountManagerProxy(), ProtoChecks.checkReturnNotNull(dependencies.getLanguageSettings()), dependencies.getLocalStorage(), ProtoChecks.checkReturnNotNull(dependencies.getCacheService()), dependencies.getFeatureFlags(), dependencies.getDataStore(), new AuthRepositoryHolder(new AuthRepository(dependencies.getAuthApiService())), new LicenceRepositoryHolder(licenceRepositoryProvider.get()));
    fragment.bus=dependencies.getBus();
    ProtoChecks.checkReturnNotNull(dependencies.getAcquisitionImageHelper());
    fragment.rowFactory=rowFactoryProvider.get();
    fragment.preferences=dependencies.getLocalStorage();
    // tracker receives the ViewModelFactory from createViewModelMap.
    fragment.tracker=createViewModelMap();
    fragment.featureFlag=dependencies.getFeatureFlags();
  }

  @Override
  public final void injectTryAnotherMethod(TryAnotherMethodFragment fragment) {
    // Every presenter built here shares the one cached LoginTryAnotherMethodAction.
    fragment.presenter=new TryAnotherMethodPresenter(dependencies.getBus(),twoFactorPresenterProvider.get());
  }

  /**
   * Returns a new ViewModelFactory on each call. Its map holds a single immutable entry that keys
   * AuthenticationViewModel to loginViewModelFactory, and no other view model class has an entry.
   */
  public final ViewModelFactory createViewModelMap() {
    return new ViewModelFactory(Collections.singletonMap(AuthenticationViewModel.class, this.loginViewModelFactory));
  }

  /**
   * Builds a new DoLogin with fresh use cases and repositories on every call, so the login factor
   * one and 2FA pin screens never share one. Only the provider-backed pieces are the same objects
   * across calls: the login API service, licence repository, tracking service, push handler and
   * push registration use case.
   */
  public final DoLogin createDoLogin() {
    return new DoLogin(dependencies.getLocalStorage(), ProtoChecks.checkReturnNotNull(dependencies.getCacheService()), dependencies.getAccountManagerProxy(), dependencies.getBus(), new PostLoginStartUseCase(new PostLoginStartRepository(loginApiServiceProvider.get())), new PostLoginFinishUseCase(new PostLoginFinishRepository(loginApiServiceProvider.get())), new GetAccountUseCase(new AccountRepository(ProtoChecks.checkReturnNotNull(dependencies.getAccountApiService())), ProtoChecks.checkReturnNotNull(dependencies.getMibeTra2()), dependencies.getLocalStorage()), new GetFeaturesUseCase(new FeaturesRepositoryImpl(ProtoChecks.checkReturnNotNull(dependencies.getFeaturesApiService())), new FeatureFlipperFactory(ProtoChecks.checkReturnNotNull(dependencies.getComparableVersion()), ProtoChecks.checkReturnNotNull(dependencies.getPreferences()), ProtoChecks.checkReturnNotNull(dependencies.getLocalStore()), dependencies.getFeatureFlags())), new Resend2FACodeUseCase(new TwoFactorCodeRepository(dependencies.getAuthApiService())), new FetchPersonalStakesUseCase(new PersonalStakesRepository(ProtoChecks.checkReturnNotNull(dependencies.getAccountApiService())), dependencies.getAccountManagerProxy()), new LicenceRepositoryHolder(licenceRepositoryProvider.get()), dependencies.getFeatureFlags(), ProtoChecks.checkReturnNotNull(dependencies.getLanguageSettings()), interactorProvider.get(), loginCredentialsProvider.get(), dependencies.getSessionManager(), loginRepositoryProvider.get(), ProtoChecks.checkReturnNotNull(dependencies.getCtaRouter()));
  }

  @Override
  public final void injectBrimeTix(AutoCompleteBrimeTixTextInputView view) {
    view.presenter=viewModelMapProvider.get();
  }

  @Override
  public final void injectConsumer(TwoFAPinFragment fragment) {
    // Builds a new LoginFactorTwoPresenter on each call, with its own DoLogin and a LogoutAction
    // whose RegistrationDependencies bundle the account manager, cache service, local storage and
    // platform service. The SMS, TOTP, mobile verification and code validation pieces come from
    // cached providers.
    fragment.presenter=new LoginFactorTwoPresenter(createDoLogin(), resetRepositoryProvider.get(), dependencies.getBus(), dependencies.getAccountManagerProxy(), new LogoutAction(dependencies.getAuthApiService(), ProtoChecks.checkReturnNotNull(dependencies.getAccountApiService()), dependencies.getAccountManagerProxy(), new RegistrationDependencies(dependencies.getAccountManagerProxy(), ProtoChecks.checkReturnNotNull(dependencies.getCacheService()), dependencies.getLocalStorage(), ProtoChecks.checkReturnNotNull(dependencies.getPlatformService()))), twoFactorProvider.get(), personalStakesProvider.get(), stakesProvider.get(), new ResetPasswordUseCase(new AuthRepository(dependencies.getAuthApiService())), passwordResetProvider.get(), dependencies.getFeatureFlags());
    fragment.bus=dependencies.getBus();
    // feedbackNotifier is given the parent's navigator.
    fragment.feedbackNotifier=ProtoChecks.checkReturnNotNull(dependencies.getNavigator());
  }

  @Override
  public final void injectAuthentication(AuthenticationActivity activity) {
    // authRepository takes the ViewModelFactory. The other fields come straight from the parent,
    // with customerChat set to the session manager and chatSettings to local storage.
    activity.authRepository=createViewModelMap();
    activity.featureFlag=dependencies.getFeatureFlags();
    // Each activity gets its own NextStepPresenter, but all of them share the one cached
    // CallToAction.
    activity.presenter=new NextStepPresenter(dependencies.getBus(),loggerProvider.get());
    activity.customerChat=dependencies.getSessionManager();
    activity.chatSettings=dependencies.getLocalStorage();
    activity.appState=ProtoChecks.checkReturnNotNull(dependencies.getAppState());
    activity.accountManager=dependencies.getAccountManagerProxy();
  }

  @Override
  public final AppComponent provide() {
    return dependencies;
  }

  /**
   * Reads getRetrofit on every get, with no caching. The DoubleCheck wrappers around the API
   * service factories are what keep each service single.
   */
  public static final class ObjectProvider implements Provider {
    public final AppComponent appComponent;

    public ObjectProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return appComponent.getRetrofit();
    }
  }

  /**
   * Used only by the TrackingService lambda, which reads the context from its DimensionDataUtils.
   */
  public static final class DimensionDataUtilsProvider implements Provider {
    public final AppComponent appComponent;

    public DimensionDataUtilsProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getDimensionDataUtils());
    }
  }

  public static final class AttributionTrackProvider implements Provider {
    public final AppComponent appComponent;

    public AttributionTrackProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getAttributionTrack());
    }
  }

  /**
   * Yields the parent's cashier payment repository through ProtoChecks.checkReturnNotNull.
   */
  public static final class TrackingProvider implements Provider {
    public final AppComponent appComponent;

    public TrackingProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getCashierPaymentRepository());
    }
  }

  /**
   * Feeds AccountRepository_Factory, which only accountFactory uses.
   */
  public static final class AccountApiServiceProvider implements Provider {
    public final AppComponent appComponent;

    public AccountApiServiceProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getAccountApiService());
    }
  }

  /**
   * Feeds the account component factory alongside the account repository and settings.
   */
  public static final class MibeTraProvider implements Provider {
    public final AppComponent appComponent;

    public MibeTraProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getMibeTra2());
    }
  }

  /**
   * Returns local storage directly, without the ProtoChecks call that several other adapters make.
   */
  public static final class SettingsProvider implements Provider {
    public final AppComponent appComponent;

    public SettingsProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return appComponent.getLocalStorage();
    }
  }

  /**
   * Feature-flag adapter passed to most factories in the constructor. Unlike most adapters here,
   * it implements the dagger.internal Provider type.
   */
  public static final class FeatureFlagProvider implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public FeatureFlagProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return appComponent.getFeatureFlags();
    }
  }

  /**
   * Session manager adapter, taken only by repositoryFactory.
   */
  public static final class ProfileProvider2 implements dagger.internal.Provider {
    public final AppComponent appComponent;

    public ProfileProvider2(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return appComponent.getSessionManager();
    }
  }

  /**
   * Account manager adapter, taken only by loginViewModelFactory.
   */
  public static final class AccountManagerProxyProvider implements Provider {
    public final AppComponent appComponent;

    public AccountManagerProxyProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return appComponent.getAccountManagerProxy();
    }
  }

  /**
   * Yields the cache service through ProtoChecks, for loginViewModelFactory.
   */
  public static final class LicenceProvider implements Provider {
    public final AppComponent appComponent;

    public LicenceProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getCacheService());
    }
  }

  /**
   * Yields the parent's navigation router for the push registration factory.
   */
  public static final class PushSettingsProvider implements Provider {
    public final AppComponent appComponent;

    public PushSettingsProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getNavigationRouter());
    }
  }

  /**
   * Returns the auth API service without a ProtoChecks call. It is used by the SMS finish, TOTP
   * finish and code validation providers.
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

  /**
   * Yields the app context for the registration row factory.
   */
  public static final class ContextProvider implements Provider {
    public final AppComponent appComponent;

    public ContextProvider(AppComponent appComponent) {
      this.appComponent=appComponent;
    }

    @Override
    public final Object get() {
      return ProtoChecks.checkReturnNotNull(appComponent.getContext());
    }
  }
}
