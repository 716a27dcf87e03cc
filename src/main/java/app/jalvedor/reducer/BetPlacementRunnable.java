package app.jalvedor.reducer;

import app.jalvedor.events.JalvedorAction;
import app.jalvedor.events.SelectedOddChanged;

import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;

import io.reactivex.functions.Action;

public final class BetPlacementRunnable implements Action {
    public final MiniJalvedorPresenter presenter;
    public final JalvedorAction action;

    public BetPlacementRunnable(MiniJalvedorPresenter miniJalvedorPresenter, JalvedorAction jalvedorAction) {
        this.presenter = miniJalvedorPresenter;
        this.action = jalvedorAction;
    }

    /**
     * The action must be a SelectedOddChanged, or the cast throws. The jalvedor id is read when
     * this runs, so it refers to the jalvedor current at that moment.
     */
    public final void run() {
        MiniJalvedorPresenter miniJalvedorPresenter = this.presenter;
        miniJalvedorPresenter.jalvedorDataProvider.setSelectedPrice(((SelectedOddChanged) this.action).pricePosition, miniJalvedorPresenter.jalvedorState.getId());
    }
}
