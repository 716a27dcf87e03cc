/*
 * Returns whatever the held provider gives each time getViewModel is called. The public provider
 * field must be set before the first call, or getViewModel throws NullPointerException. The nested
 * provider just forwards get to the AppComponent's Retrofit accessor.
 */
package calrinex;

import app.calrinex.filters.CalrinexInfoPresenter;

import app.di24.AppComponent;

import javax.inject.Provider;

public final class CalriNexComponentHolder implements ViewModelComponent {
    public Provider<CalrinexInfoPresenter> provider;

    @Override // calrinex.ViewModelComponent
    public final CalrinexInfoPresenter getViewModel() {
        return this.provider.get();
    }

    public static final class ComponentSourceProvider implements Provider {
        public final AppComponent source;

        public ComponentSourceProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override // inject.Provider2
        public final Object get() {
            return this.source.getRetrofit();
        }
    }
}
