/*
 * Gives both time-out banner fragments a ViewModelFactory keyed only by TimeOutBannerViewModel and
 * backed by the viewModelProvider field. The three nested providers each forward one getter of
 * ObreVoDependencies (app config, web socket service, account manager proxy) on every get() and
 * keep no cache.
 */
package mirelix;

import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutBannerViewModel;
import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutBannerViewModelProvider;
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment;

import dagger.internal.Provider;
import sgportaldependencies.ObreVoDependencies;
import viewmodel.ViewModelFactory;

import java.util.Collections;

public final class TimeOutBannerComponentImpl implements TimeOutBannerComponent {
    /**
     * Never assigned by this class, so it must be set before either inject runs, or the factories
     * receive a map whose one value is null.
     */
    public TimeOutBannerViewModelProvider viewModelProvider;

    @Override
    public final void inject(TimeOutBannerFragment.BannerFragment bannerFragment) {
        // A new factory and singleton map are made on each inject, both around the same provider
        // object.
        bannerFragment.viewModelFactory = new ViewModelFactory(Collections.singletonMap(TimeOutBannerViewModel.class, viewModelProvider));
    }

    @Override
    public final void inject(TimeOutBannerFragment fragment) {
        fragment.viewModelFactory = new ViewModelFactory(Collections.singletonMap(TimeOutBannerViewModel.class, viewModelProvider));
    }

    public static final class AppConfigProvider implements Provider {
        public final ObreVoDependencies dependencies;

        public AppConfigProvider(ObreVoDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return dependencies.getAppConfig();
        }
    }

    public static final class WebSocketServiceProvider implements Provider {
        public final ObreVoDependencies dependencies;

        public WebSocketServiceProvider(ObreVoDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            // Only this provider passes its value to Cj.a_2.e before returning; the other two
            // return the getter's result directly.
            WebSocketService service = dependencies.getWebSocketService();
            Cj.a_2.e(service);
            return service;
        }
    }

    public static final class AccountManagerProxyProvider implements Provider {
        public final ObreVoDependencies dependencies;

        public AccountManagerProxyProvider(ObreVoDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return dependencies.getAccountManagerProxy();
        }
    }
}
