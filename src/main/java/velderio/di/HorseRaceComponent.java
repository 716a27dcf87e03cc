/*
 * Wires the presenters for two timeform dialogs: the constructor turns parent AppComponent getters
 * into small providers and builds HorseRaceModule factories on top of them, and each inject method
 * gives its dialog the parent's bus and a presenter from one of two providers.
 */
package velderio.di;

import horserace.modules.HorseRaceModule;
import app.di24.AppComponent;
import bottombar.di.DependencyProvider;
import app.di.factories.ServiceFactory;
import app.velderio.di2.HorseRaceOverviewPresenterFactory;
import app.velderio.di2.RaceOverviewFactory;
import app.di.providers.ProtoChecks;
import enhanced.outcomes.OutcomeEnhancer;
import javax.inject.Provider;
import inject.ScopedProviders;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;
import com.evdavio.apiclient.data.services.sports.VelderioApiService;
import com.evdavio.feature.velderio.ui.presenters.sports.HorseRaceOverviewPresenter;
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataHorseDialogFragment;
import com.evdavio.feature.velderio.ui.views.dialogs.horses.TimeformDataRaceOverviewDialogFragment;
import bridator.BridaTorTimeformPresenter;

public final class HorseRaceComponent implements TimeformDataInjector {
    /**
     * Source of the race overview dialog's presenter, built by RaceOverviewFactory.
     */
    public final Provider<BridaTorTimeformPresenter> timeformProvider;
    public final Provider<VelderioApiService> velderioApiProvider;
    /**
     * Yields the parent's PushGatewayOutcomes and feeds both presenter factories.
     */
    public final OutcomesProvider dataProvider;
    public final Provider<HorseRaceOverviewPresenter> presenterProvider;
    /**
     * Yields the parent's bus and also feeds both presenter factories.
     */
    public final ApiProvider apiProvider;
    public final AppComponent parent;

    /**
     * Forwards to parent.getBus with no null check, unlike OutcomesProvider and SettingsProvider.
     */
    public static final class ApiProvider implements Provider {
        public final AppComponent parent;

        public ApiProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getBus();
        }
    }

    public static final class OutcomesProvider implements Provider {
        public final AppComponent parent;

        public OutcomesProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            PushGatewayOutcomes outcomes = this.parent.getPushGatewayOutcomes();
            // The outcomes are checked with ProtoChecks.checkReturnNotNull before they are handed
            // out.
            ProtoChecks.checkReturnNotNull(outcomes);
            return outcomes;
        }
    }

    /**
     * Yields the parent's Retrofit instance. It is used only to build velderioApiProvider.
     */
    public static final class ConfigProvider implements Provider {
        public final AppComponent parent;

        public ConfigProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getRetrofit();
        }
    }

    public static final class SettingsProvider implements Provider {
        public final AppComponent parent;

        public SettingsProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            // getCtaRouter yields the OutcomeEnhancer that reaches
            // HorseRaceOverviewPresenterFactory as its last argument.
            OutcomeEnhancer enhancer = this.parent.getCtaRouter();
            ProtoChecks.checkReturnNotNull(enhancer);
            return enhancer;
        }
    }

    /**
     * Order matters: velderioApiProvider must exist before dependencyProvider and
     * raceDataProvider. dataProvider and apiProvider must exist before both presenter factories.
     */
    public HorseRaceComponent(HorseRaceModule module, AppComponent parent) {
        this.parent = parent;
        this.dataProvider = new OutcomesProvider(parent);
        ConfigProvider configProvider = new ConfigProvider(parent);
        this.velderioApiProvider = (Provider) ScopedProviders.of(new ServiceFactory(module, configProvider, 5));
        // dependencyProvider and raceDataProvider stay local: each feeds a single presenter
        // factory and is not kept as a field.
        Provider dependencyProvider = ScopedProviders.of(new DependencyProvider(module, this.velderioApiProvider, 2));
        this.apiProvider = new ApiProvider(parent);
        SettingsProvider settings = new SettingsProvider(parent);
        // The overview presenter draws on outcomes, the API-service dependency, the bus and the
        // outcome enhancer.
        this.presenterProvider = (Provider) ScopedProviders.of(new HorseRaceOverviewPresenterFactory(module, this.dataProvider, dependencyProvider, this.apiProvider, settings));
        Provider raceDataProvider = ScopedProviders.of(new app.di.factories2.ServiceFactory(module, this.velderioApiProvider, 8));
        // The race overview presenter reuses dataProvider and apiProvider, so both presenters take
        // outcomes and bus from the same parent getters.
        this.timeformProvider = (Provider) ScopedProviders.of(new RaceOverviewFactory(module, raceDataProvider, this.dataProvider, this.apiProvider));
    }

    @Override
    public final void injectHorseDialog(TimeformDataHorseDialogFragment fragment) {
        // Reads the bus straight from the parent; apiProvider calls the same getter.
        fragment.bus = this.parent.getBus();
        // The horse dialog gets the HorseRaceOverviewPresenter, not the timeform presenter that
        // the race overview dialog receives.
        fragment.presenter = this.presenterProvider.get();
    }

    @Override
    public final void injectRaceOverviewDialog(TimeformDataRaceOverviewDialogFragment fragment) {
        fragment.bus = this.parent.getBus();
        fragment.presenter = this.timeformProvider.get();
    }
}
