/*
 * Injects the reality check fragment with a presenter built from two use cases cached in this
 * component and the parent's dialog manager. The constructor wraps ModuleSwitchingFactory id 1, a
 * reality-check mapper over the RealityCheckModule, in DoubleCheck and feeds it, with the parent's
 * portal and reality-check service providers, into the get use case provision. The update use case
 * takes only the reality-check service provider.
 */
package mirelix;

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;
import com.evdavio.feature.obrevo.ui.views.fragments.RealityCheckFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import app.jalvedor.ModuleSwitchingFactory;
import sgportalmodules.ProvideGetRealityCheckUseCaseFactory;
import sgportalmodules.ProvideUpdateRealityCheckUseCaseFactory;
import sgportalmodules.RealityCheckModule;
import app.callbacks7.RealityCheckPresenter;
import sgportalusecases.GetRealityCheckUseCase;
import sgportalusecases.UpdateRealityCheckUseCase;
import tracking.EventTracker;

public final class RealityCheckComponentImpl implements RealityCheckComponent {
    public final ObreVoComponentImpl component;
    public final Provider<GetRealityCheckUseCase> getRealityCheckUseCaseProvider;
    public final Provider<UpdateRealityCheckUseCase> updateRealityCheckUseCaseProvider;

    public RealityCheckComponentImpl(ObreVoComponentImpl component, RealityCheckModule module) {
        this.component = component;
        Provider mapperProvider = DoubleCheck.provider(new ModuleSwitchingFactory(module, 1));
        Provider<SaferGamblingPortalApiService> portalServiceProvider = component.saferGamblingPortalApiServiceProvider;
        Provider<SaferGamblingPortalApiService.RealityCheck> realityCheckServiceProvider = component.realityCheckServiceProvider;
        // Both use cases are DoubleCheck-wrapped, so each is built once, on the first inject, and
        // later injects reuse it.
        getRealityCheckUseCaseProvider = DoubleCheck.provider(new ProvideGetRealityCheckUseCaseFactory(module, portalServiceProvider, realityCheckServiceProvider, mapperProvider));
        Provider<SaferGamblingPortalApiService.RealityCheck> updateServiceProvider = component.realityCheckServiceProvider;
        updateRealityCheckUseCaseProvider = DoubleCheck.provider(new ProvideUpdateRealityCheckUseCaseFactory(module, updateServiceProvider));
    }

    @Override
    public final void inject(RealityCheckFragment fragment) {
        ObreVoComponentImpl parent;
        // The dialog manager is fetched on each inject, so whether it is shared across fragments
        // depends on the parent's provider.
        fragment.presenter = new RealityCheckPresenter(getRealityCheckUseCaseProvider.get(), updateRealityCheckUseCaseProvider.get(), (parent = component).dialogManagerProvider.get());
        EventTracker eventTracker = parent.dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
    }
}
