/*
 * Wires the self-exclusion screen and its success dialog from the parent ObreVoComponentImpl. The
 * constructor caches three use cases (options, self-exclude, status) in DoubleCheck providers, all
 * drawing on the parent's self-exclusion service provider, the options one also on the portal,
 * support and a module-derived provider. inject(SelfExclusionFragment) then assembles a login
 * interactor over a new session handler and passes it, the cached use cases, a new reasons use
 * case and several session objects into one presenter. The success dialog gets only a presenter
 * over the resource provider.
 */
package mirelix;

import accountlogin.AccountLoginInteractor;
import accountsession.AccountSessionHandler;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.AuthApiService;
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.obrevo.ui.views.dialog.SuccessSelfExclusionDialogFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import preferences.PreferenceStore;
import resources.ResourceProvider;
import session.SessionManager;
import session.SessionStore;
import sgportaldependencies.ObreVoDependencies;
import sgportalmodules.ProvideGetSelfExclusionOptionsUseCaseFactory;
import sgportalmodules.ProvideGetSelfExclusionStatusUseCaseFactory;
import sgportalmodules.ProvideSelfExcludeUseCaseFactory;
import app.obrevo.di2.SelfExclusionModule;
import sgportalmodules.SelfExclusionSwitchingFactory;
import app.callbacks7.SelfExclusionPresenter;
import sgportalpresenters.SuccessSelfExclusionPresenter;
import sgportalstate.SelfExclusionStateHolder;
import sgportalusecases.GetSelfExclusionOptionsUseCase;
import sgportalusecases.GetSelfExclusionStatusUseCase;
import sgportalusecases.SelfExcludeUseCase;
import sgportalusecases.SelfExclusionReasonsUseCase;
import sgportalviews.DialogManager;
import tracking.EventTracker;

public final class SelfExclusionComponentImpl implements SelfExclusionComponent {
    public final ObreVoComponentImpl component;
    public final Provider<GetSelfExclusionOptionsUseCase> optionsUseCaseProvider;
    public final Provider<SelfExcludeUseCase> selfExcludeUseCaseProvider;
    public final Provider<GetSelfExclusionStatusUseCase> statusUseCaseProvider;

    public SelfExclusionComponentImpl(ObreVoComponentImpl component, SelfExclusionModule module) {
        this.component = component;
        // SelfExclusionSwitchingFactory id 0 over the module, cached, serves only as the last
        // argument of the options use case provision.
        Provider moduleProvider = DoubleCheck.provider(new SelfExclusionSwitchingFactory(module, 0));
        Provider<SaferGamblingPortalApiService> portalServiceProvider = component.saferGamblingPortalApiServiceProvider;
        Provider<SaferGamblingPortalApiService.SelfExclusion> selfExclusionServiceProvider = component.selfExclusionServiceProvider;
        Provider<SaferGamblingPortalApiService.Support> supportServiceProvider = component.supportServiceProvider;
        optionsUseCaseProvider = DoubleCheck.provider(new ProvideGetSelfExclusionOptionsUseCaseFactory(module, portalServiceProvider, selfExclusionServiceProvider, supportServiceProvider, moduleProvider));
        Provider<SaferGamblingPortalApiService.SelfExclusion> selfExcludeServiceProvider = component.selfExclusionServiceProvider;
        selfExcludeUseCaseProvider = DoubleCheck.provider(new ProvideSelfExcludeUseCaseFactory(module, selfExcludeServiceProvider));
        // All three provisions read the same parent field, the self-exclusion service provider.
        Provider<SaferGamblingPortalApiService.SelfExclusion> statusServiceProvider = component.selfExclusionServiceProvider;
        statusUseCaseProvider = DoubleCheck.provider(new ProvideGetSelfExclusionStatusUseCaseFactory(module, statusServiceProvider));
    }

    @Override
    public final void inject(SuccessSelfExclusionDialogFragment fragment) {
        // The dialog needs none of the cached use cases.
        fragment.presenter = new SuccessSelfExclusionPresenter(component.dependencies.getResourceProvider());
    }

    @Override
    public final void inject(SelfExclusionFragment fragment) {
        // These three use cases are the same objects for every fragment this component injects,
        // while everything built below is new per inject.
        GetSelfExclusionOptionsUseCase optionsUseCase = optionsUseCaseProvider.get();
        SelfExcludeUseCase selfExcludeUseCase = selfExcludeUseCaseProvider.get();
        GetSelfExclusionStatusUseCase statusUseCase = statusUseCaseProvider.get();
        ObreVoComponentImpl parent = component;
        SaferGamblingPortalApiService.SelfExclusion exclusion = parent.selfExclusionServiceProvider.get();
        // Unlike the other three, the reasons use case is not cached and is built straight over
        // the parent's self-exclusion service.
        SelfExclusionReasonsUseCase reasonsUseCase = new SelfExclusionReasonsUseCase(exclusion);
        DialogManager dialogManager = parent.dialogManagerProvider.get();
        ObreVoDependencies dependencies = parent.dependencies;
        AuthApiService authApiService = dependencies.getAuthApiService();
        AccountApiService accountApiService = parent.accountApiServiceProvider.get();
        AccountManagerProxy proxy = dependencies.getAccountManagerProxy();
        // The login path takes two proxies from separate getAccountManagerProxy() calls, one for
        // the interactor itself and one inside the session handler.
        AccountManagerProxy sessionProxy = dependencies.getAccountManagerProxy();
        SessionManager sessionManager = dependencies.getSessionManager();
        Cj.a_2.e(sessionManager);
        SessionStore sessionStore = dependencies.getSessionStore();
        PreferenceStore preferenceStore = dependencies.getPreferenceStore();
        Cj.a_2.e(preferenceStore);
        // The session handler lives only inside the login interactor; the presenter never receives
        // it.
        AccountSessionHandler sessionHandler = new AccountSessionHandler(sessionProxy, sessionManager, sessionStore, preferenceStore);
        AccountLoginInteractor loginInteractor = new AccountLoginInteractor(authApiService, accountApiService, proxy, sessionHandler);
        // The presenter gets its own fetch of the preference store, proxy, session manager and
        // session store instead of reusing those given to the login path.
        PreferenceStore presenterPreferenceStore = dependencies.getPreferenceStore();
        Cj.a_2.e(presenterPreferenceStore);
        AccountManagerProxy presenterProxy = dependencies.getAccountManagerProxy();
        SessionManager presenterSessionManager = dependencies.getSessionManager();
        Cj.a_2.e(presenterSessionManager);
        SessionStore presenterSessionStore = dependencies.getSessionStore();
        SelfExclusionStateHolder stateHolder = parent.selfExclusionStateProvider.get();
        ResourceProvider resourceProvider = dependencies.getResourceProvider();
        // All twelve presenter arguments are gathered first, so an exception in any lookup above
        // ends the inject before the presenter field is set.
        fragment.presenter = new SelfExclusionPresenter(optionsUseCase, selfExcludeUseCase, statusUseCase, reasonsUseCase, dialogManager, loginInteractor, presenterPreferenceStore, presenterProxy, presenterSessionManager, presenterSessionStore, stateHolder, resourceProvider);
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
        fragment.navigator = dependencies.getNavigator();
        // The fragment holds two tracker fields, eventTracker and baseEventTracker, each filled
        // from its own getEventTracker() call.
        EventTracker baseEventTracker = dependencies.getEventTracker();
        Cj.a_2.e(baseEventTracker);
        fragment.baseEventTracker = baseEventTracker;
    }
}
