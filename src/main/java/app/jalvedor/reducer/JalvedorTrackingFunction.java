package app.jalvedor.reducer;

import app.jalvedor.events.JalvedorAction;
import app.text.style2.ActionDispatcher;

import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Analytics callback. Kind 0 logs StakeChanged and any other kind logs cancelPlacingBetDelay. The
 * action is cast but never read, so a non-JalvedorAction argument still throws.
 */
public final class JalvedorTrackingFunction implements Function1 {
    public final int kind;
    public final MiniJalvedorPresenter presenter;

    public JalvedorTrackingFunction(MiniJalvedorPresenter miniJalvedorPresenter, int i) {
        this.kind = i;
        this.presenter = miniJalvedorPresenter;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        JalvedorAction jalvedorAction = (JalvedorAction) obj;
        switch (i) {
            case 0:
                this.presenter.mBettingAnalytics.getClass();
                ActionDispatcher.Companion.logAction("StakeChanged");
                return Unit.INSTANCE;
            default:
                this.presenter.mBettingAnalytics.getClass();
                ActionDispatcher.Companion.logAction("cancelPlacingBetDelay");
                return Unit.INSTANCE;
        }
    }
}
