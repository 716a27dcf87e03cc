/*
 * Gives the registration cleanup worker its preferences helper, read from the shared
 * AppComponent's local storage each time a worker is injected.
 */
package auth.injection;

import app.di22.AppComponent;

import com.evdavio.feature.auth.ui.util.CleanUpRegistrationDataWorker;

public final class CleanUpRegistrationDataInjector implements CleanUpWorkerInjector {
    public final AppComponent component;

    public CleanUpRegistrationDataInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void injectCleanUpWorker(CleanUpRegistrationDataWorker cleanUpRegistrationDataWorker) {
        cleanUpRegistrationDataWorker.preferencesHelper = this.component.getLocalStorage();
    }
}
