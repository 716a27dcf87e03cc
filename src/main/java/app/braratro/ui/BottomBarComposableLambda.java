/*
 * Packs a composable call and its arguments into one Function2 that Compose invokes with a
 * Composer and an Integer, choosing the target by kind. Kind 0 draws
 * EventOverviewContent.OutcomeList, kind 1 draws BottomBarComposables.BottomBarItemView, and any
 * other kind draws SignUpFormKt.FormContent. The three Object fields are cast in a different order
 * in each branch, so the values a constructor stores must match the kind it sets.
 */
package app.braratro.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bottombar.ui.BottomBarComposables;

import com.evdavio.bottombar.data.model.BottomBarItem;

import signup.ui.SignUpFormKt;

import com.evdavio.signup.ui.views.SignUpScreenState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBarComposableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Always sets kind 1 and stores the arguments in the order BottomBarItemView reads them.
     */
    public BottomBarComposableLambda(Modifier modifier, BottomBarItem item, Function1 onClick, int i) {
        this.kind = 1;
        this.first = modifier;
        this.second = item;
        this.third = onClick;
        this.changed = i;
    }

    /**
     * Rotates its arguments: obj goes to second, obj2 to third and obj3 to first. For kind 0 the
     * arguments must then be a String, a List and a Modifier; for the default kind they are the
     * sign-up state, a Function0 and a Function1.
     */
    public BottomBarComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // The trailing 0 is an extra int argument that only OutcomeList takes; the other
                // two branches pass only the updated flags.
                EventOverviewContent.OutcomeList((Modifier) this.first, (String) this.second, (List) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                BottomBarComposables.BottomBarItemView((Modifier) this.first, (BottomBarItem) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                SignUpFormKt.FormContent((SignUpScreenState) this.second, (Function0) this.third, (Function1) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
