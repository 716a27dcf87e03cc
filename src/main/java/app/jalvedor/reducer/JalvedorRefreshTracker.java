/*
 * Analytics callback tied to a MiniJalvedorPresenter; each invoke logs one fixed event name
 * through ActionDispatcher and returns Unit.
 */
package app.jalvedor.reducer;

import app.jalvedor.events.JalvedorAction;
import app.text.style2.ActionDispatcher;

import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 logs refresh and any other kind logs acceptLineChanges. Only kind chooses the event; the
 * argument just has to be a JalvedorAction.
 */
public final class JalvedorRefreshTracker implements Function1 {
    /**
     * Fixed at construction, so one instance logs the same event every time.
     */
    public final int kind;
    public final MiniJalvedorPresenter presenter;

    public JalvedorRefreshTracker(MiniJalvedorPresenter miniJalvedorPresenter, int i) {
        this.kind = i;
        this.presenter = miniJalvedorPresenter;
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        // A null argument passes this cast, since casting null never throws.
        JalvedorAction jalvedorAction = (JalvedorAction) obj;
        switch (i) {
            case 0:
                // mBettingAnalytics is only touched by getClass, so a null field throws
                // NullPointerException before anything is logged.
                this.presenter.mBettingAnalytics.getClass();
                ActionDispatcher.Companion.logAction("refresh");
                return Unit.INSTANCE;
            default:
                this.presenter.mBettingAnalytics.getClass();
                ActionDispatcher.Companion.logAction("acceptLineChanges");
                return Unit.INSTANCE;
        }
    }
}
