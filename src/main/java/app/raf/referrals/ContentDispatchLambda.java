/*
 * Stores three arguments under loose Object and ActionHandler types and casts them at invoke time
 * to fit whichever composable dispatchLabel selects. Label 0 draws RafLaunchScreenKt.Header. Every
 * other label draws ScrollableTabRowTabsKt.Tabs. A mismatched argument shows up only as a
 * ClassCastException when invoked, not when constructed.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.raf.v2.data.model.RafLaunch;

import app.actions.ActionHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.lambda.ComposableLambda;
import app.compose5.ScrollableTabRowTabsKt;
import app.compose5.TabWidthsProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentDispatchLambda implements Function2 {
    public final int dispatchLabel;
    /**
     * Holds a Modifier for label 0 and a TabWidthsProvider for other labels.
     */
    public final Object pager;
    /**
     * Holds a RafLaunch for label 0 and a List for other labels.
     */
    public final Object launch;
    /**
     * Declared as ActionHandler but cast to Function0 for label 0 and to ComposableLambda
     * otherwise, so the stored object must also implement the type its branch needs.
     */
    public final ActionHandler onBack;
    public final int changed;

    /**
     * The first int is the changed bits and the second is the label. The two Objects become pager
     * and launch in that order.
     */
    public ContentDispatchLambda(int i, int i2, ActionHandler actionHandler, Object obj, Object obj2) {
        this.dispatchLabel = i2;
        this.pager = obj;
        this.launch = obj2;
        this.onBack = actionHandler;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchLabel;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Label 0 unboxes the Integer and the default branch calls getClass on it. Either
                // way a null argument throws and the value itself is unused.
                num.intValue();
                RafLaunchScreenKt.Header((Modifier) this.pager, (RafLaunch) this.launch, (Function0) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Tabs takes the provider, the list and the slot lambda in that order, followed by
                // the Composer and the adjusted bits.
                num.getClass();
                ScrollableTabRowTabsKt.Tabs((TabWidthsProvider) this.pager, (List) this.launch, (ComposableLambda) this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
