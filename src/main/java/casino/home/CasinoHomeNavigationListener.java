/*
 * Reacts to a restored connection by pushing two intents into the casino home fragment's intent
 * stream: BackIntent first, then ScreenOpenedIntent.
 */
package casino.home;

import app.network.connectivity.ConnectivityObserver;

import com.evdavio.feature.casino.ui.mvi.home.CasinoHomeFragment;
import com.evdavio.feature.casino.ui.mvi.home.HomeIntent;

public final class CasinoHomeNavigationListener implements ConnectivityObserver.ConnectivityListener {

    public final CasinoHomeFragment fragment;

    public CasinoHomeNavigationListener(final CasinoHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onConnected() {
        CasinoHomeFragment fragment = this.fragment;

        // Both intents go through the same intents stream, one after the other, so its subscribers
        // receive BackIntent before ScreenOpenedIntent on each reconnect.
        fragment.getIntents().onNext(HomeIntent.BackIntent.INSTANCE);

        fragment.getIntents().onNext(HomeIntent.ScreenOpenedIntent.INSTANCE);
    }
}
