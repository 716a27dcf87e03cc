/*
 * Injects the limits screens of the safer gambling area (withdrawal cancellation, product
 * restriction, the limits tab, account closure and the time-out contact view) from the parent
 * ObreVoComponentImpl. Every inject gives its target a new ObreVoPresenter plus five collaborators
 * read from the parent's dependencies: navigator, account manager proxy, event tracker, link
 * opener and error handler. The five inject methods differ only in the target type, so a change to
 * one wiring usually has to be made in all five.
 */
package mirelix;

import com.evdavio.feature.obrevo.ui.views.fragments.AccountClosureFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.CancelWithdrawalFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.ProductRestrictionFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment;

import coremodules.LimitsModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import sgportaldependencies.ObreVoDependencies;
import sgportalmodules.ProvideLimitsUseCaseFactory;
import sgportalpresenters.ObreVoPresenter;
import sgportalproviders.LimitsApiProvider;
import sgportalusecases.ObreVoLimitsUseCase;
import tracking.EventTracker;

public final class ObreVoLimitsComponentImpl implements ObreVoLimitsComponent {
    public final ObreVoComponentImpl component;
    public final Provider<ObreVoLimitsUseCase> limitsUseCaseProvider;

    /**
     * The LimitsModule given here supplies the use case provision, and it is held only inside the
     * cached provider, not as a field.
     */
    public ObreVoLimitsComponentImpl(ObreVoComponentImpl component, LimitsModule module) {
        this.component = component;
        LimitsApiProvider limitsApiProvider = component.limitsApiProvider;
        Cj.b_2 limitsInstance = component.limitsInstance;
        ObreVoComponentImpl.LimitsConfigProvider limitsConfigProvider = component.limitsConfigProvider;
        // DoubleCheck caches the first use case built, so every presenter from this component
        // shares one ObreVoLimitsUseCase. The parent's providers are read once, here.
        limitsUseCaseProvider = DoubleCheck.provider(new ProvideLimitsUseCaseFactory(module, limitsApiProvider, limitsInstance, limitsConfigProvider));
    }

    @Override
    public final void inject(CancelWithdrawalFragment fragment) {
        // The presenter and the fragment each receive a navigator, from separate getNavigator()
        // calls on the parent's dependencies.
        fragment.presenter = createObreVoPresenter();
        ObreVoComponentImpl parent = component;
        fragment.navigator = parent.dependencies.getNavigator();
        ObreVoDependencies dependencies = parent.dependencies;
        fragment.accountManagerProxy = dependencies.getAccountManagerProxy();
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
        fragment.linkOpener = dependencies.getLinkOpener();
        fragment.errorHandler = dependencies.getErrorHandler();
    }

    @Override
    public final void inject(ProductRestrictionFragment fragment) {
        // Same wiring as the withdrawal cancellation fragment, field for field.
        fragment.presenter = createObreVoPresenter();
        ObreVoComponentImpl parent = component;
        fragment.navigator = parent.dependencies.getNavigator();
        ObreVoDependencies dependencies = parent.dependencies;
        fragment.accountManagerProxy = dependencies.getAccountManagerProxy();
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
        fragment.linkOpener = dependencies.getLinkOpener();
        fragment.errorHandler = dependencies.getErrorHandler();
    }

    @Override
    public final void inject(StakeAndObbeVikFragment.LimitsTab limitsTab) {
        // The limits tab nested in StakeAndObbeVikFragment takes the same six fields as the other
        // limits screens.
        limitsTab.presenter = createObreVoPresenter();
        ObreVoComponentImpl parent = component;
        limitsTab.navigator = parent.dependencies.getNavigator();
        ObreVoDependencies dependencies = parent.dependencies;
        limitsTab.accountManagerProxy = dependencies.getAccountManagerProxy();
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        limitsTab.eventTracker = eventTracker;
        limitsTab.linkOpener = dependencies.getLinkOpener();
        limitsTab.errorHandler = dependencies.getErrorHandler();
    }

    @Override
    public final void inject(AccountClosureFragment fragment) {
        // Same wiring as the other limits screens.
        fragment.presenter = createObreVoPresenter();
        ObreVoComponentImpl parent = component;
        fragment.navigator = parent.dependencies.getNavigator();
        ObreVoDependencies dependencies = parent.dependencies;
        fragment.accountManagerProxy = dependencies.getAccountManagerProxy();
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
        fragment.linkOpener = dependencies.getLinkOpener();
        fragment.errorHandler = dependencies.getErrorHandler();
    }

    @Override
    public final void inject(TimeOutFragment.ContactUs contactUs) {
        // The contact view nested in TimeOutFragment is wired exactly like the other limits
        // screens.
        contactUs.presenter = createObreVoPresenter();
        ObreVoComponentImpl parent = component;
        contactUs.navigator = parent.dependencies.getNavigator();
        ObreVoDependencies dependencies = parent.dependencies;
        contactUs.accountManagerProxy = dependencies.getAccountManagerProxy();
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        contactUs.eventTracker = eventTracker;
        contactUs.linkOpener = dependencies.getLinkOpener();
        contactUs.errorHandler = dependencies.getErrorHandler();
    }

    /**
     * Builds a new presenter on every call; only the use case inside comes from the cached
     * provider, and the navigator is fetched afresh from the parent's dependencies.
     */
    public final ObreVoPresenter createObreVoPresenter() {
        return new ObreVoPresenter(limitsUseCaseProvider.get(), component.dependencies.getNavigator());
    }
}
