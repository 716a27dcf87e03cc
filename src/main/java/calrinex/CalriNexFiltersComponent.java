/*
 * Builds the object graph for the calrinex filters screen from an AppComponent plus two helpers,
 * and supplies the presenter and the fragment's event bus. The constructor chains a
 * CoreServiceFactory fed by the AppComponent's Retrofit into a LoginServiceFactory, then into a
 * PresenterFactory. Each of the three is wrapped in DoubleCheck, so one instance of each is
 * reused. inject only sets the fragment's bus; the presenter is fetched separately through
 * getPresenter.
 */
package calrinex;

import app.jalvedor.events.LayoutUtils;

import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexFiltersPresenter;

import app.di.CoreServiceFactory;
import app.di.LoginServiceFactory;
import app.di.PresenterFactory;
import app.di.ValueUtils;
import app.di24.AppComponent;

import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexFiltersFragment;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CalriNexFiltersComponent implements FiltersComponent {
    public final AppComponent dependencies;
    public final Provider<CalriNexFiltersPresenter> presenterProvider;

    /**
     * Each factory needs the provider built just before it, so the chain is created inside out:
     * core service, then login service, then presenter.
     */
    public CalriNexFiltersComponent(ValueUtils valueUtils, LayoutUtils layoutUtils, AppComponent appComponent) {
        this.dependencies = appComponent;
        LoginServiceFactory loginServiceFactory = new LoginServiceFactory(valueUtils,
                DoubleCheck.provider(new CoreServiceFactory(layoutUtils,
                        new FiltersSourceProvider(appComponent), 0)), 0);
        this.presenterProvider = (Provider) DoubleCheck.provider(
                new PresenterFactory(valueUtils, DoubleCheck.provider(loginServiceFactory),
                        new FiltersDataProvider(appComponent), 0));
    }

    @Override // calrinex.FiltersComponent
    public final CalriNexFiltersPresenter getPresenter() {
        // Because the provider is DoubleCheck-wrapped, every call returns the same presenter
        // instance.
        return this.presenterProvider.get();
    }

    @Override // calrinex.FiltersComponent
    public final void inject(CalrinexFiltersFragment calrinexFiltersFragment) {
        calrinexFiltersFragment.bus = this.dependencies.getBus();
    }

    /**
     * Neither source provider caches anything; each get asks the AppComponent again.
     */
    public static final class FiltersSourceProvider implements Provider {
        public final AppComponent source;

        public FiltersSourceProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getRetrofit();
        }
    }

    public static final class FiltersDataProvider implements Provider {
        public final AppComponent source;

        public FiltersDataProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getBus();
        }
    }
}
