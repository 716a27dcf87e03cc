/*
 * RxJava Action that tells the presenter's data provider to start placing bets each time it runs;
 * it holds no other state.
 */
package app.jalvedor.reducer;

import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;

import io.reactivex.functions.Action;

public final class JalvedorRefreshRunnable implements Action {
    public final MiniJalvedorPresenter presenter;

    public JalvedorRefreshRunnable(MiniJalvedorPresenter miniJalvedorPresenter) {
        this.presenter = miniJalvedorPresenter;
    }

    public final void run() {
        this.presenter.jalvedorDataProvider.startPlacingBets();
    }
}
