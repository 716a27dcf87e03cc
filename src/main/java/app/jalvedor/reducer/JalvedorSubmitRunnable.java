package app.jalvedor.reducer;

import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;

import io.reactivex.functions.Action;

public final class JalvedorSubmitRunnable implements Action {
    public final MiniJalvedorPresenter presenter;

    public JalvedorSubmitRunnable(MiniJalvedorPresenter miniJalvedorPresenter) {
        this.presenter = miniJalvedorPresenter;
    }

    public final void run() {
        MiniJalvedorPresenter miniJalvedorPresenter = this.presenter;
        // Line-change handling stops before the stake update is sent. Id, stake and each-way flag
        // are read from jalvedorState at run time, not when this is created.
        miniJalvedorPresenter.stopLineChange();
        long id = miniJalvedorPresenter.jalvedorState.getId();
        double stake = miniJalvedorPresenter.jalvedorState.getStake();
        boolean isEachWayChecked = miniJalvedorPresenter.jalvedorState.isEachWayChecked();
        miniJalvedorPresenter.jalvedorDataProvider.updateStake(id, stake, isEachWayChecked);
    }
}
