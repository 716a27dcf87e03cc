package app.jalvedor.reducer;

import app.jalvedor.events.JalvedorAction;
import app.text.style2.ActionDispatcher;

import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Analytics callback. Kind 0 logs a stake increase and any other kind logs a line change. The
 * argument must be a JalvedorAction even though it is never read.
 */
public final class JalvedorChangeListener implements Function1 {
    public final int kind;
    public final MiniJalvedorPresenter presenter;

    public JalvedorChangeListener(MiniJalvedorPresenter miniJalvedorPresenter, int i) {
        this.kind = i;
        this.presenter = miniJalvedorPresenter;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        JalvedorAction jalvedorAction = (JalvedorAction) obj;
        switch (i) {
            case 0:
                // getClass() throws if mBettingAnalytics is null, before the action is logged.
                this.presenter.mBettingAnalytics.getClass();
                ActionDispatcher.Companion.logAction("StakeIncreased");
                return Unit.INSTANCE;
            default:
                this.presenter.mBettingAnalytics.getClass();
                ActionDispatcher.Companion.logAction("LineChanged");
                return Unit.INSTANCE;
        }
    }
}
