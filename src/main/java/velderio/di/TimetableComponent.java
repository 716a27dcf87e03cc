/*
 * Builds the timetable screen's presenter factory from a location source fed by the app
 * component's event bus, then injects that factory and the bus into a TimetableFragment. The
 * factory is created once in the constructor and read back through getDelegate on each injection.
 */
package velderio.di;

import javax.inject.Provider;

import analytics.logger.ProviderFactory;
import app.di24.AppComponent;
import app.location.LocationSource;
import com.evdavio.feature.velderio.ui.views.fragments.timetable.TimetableFragment;
import velderio.timetable.TimetablePresenter;
import velderio.timetable.TimetablePresenterFactory;

public final class TimetableComponent implements TimetableFragmentInjector {
    public final AppComponent appComponent;
    public final ProviderFactory timetableViewModelProvider;

    public TimetableComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The bus is not captured here; TimetableSettingsProvider asks appComponent for it each
        // time its get() is called.
        LocationSource locationSource = new LocationSource(new TimetableSettingsProvider(appComponent));
        this.timetableViewModelProvider = ProviderFactory.Companion.of(new TimetablePresenterFactory(locationSource));
    }

    public static final class TimetableSettingsProvider implements Provider {
        public final AppComponent appComponent;

        public TimetableSettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getBus();
        }
    }

    @Override
    public final void injectTimetableFragment(TimetableFragment timetableFragment) {
        timetableFragment.bus = this.appComponent.getBus();
        // The delegate must be a TimetablePresenter.Factory, or injection fails with
        // ClassCastException.
        timetableFragment.presenterFactory = (TimetablePresenter.Factory) this.timetableViewModelProvider.getDelegate();
    }
}
