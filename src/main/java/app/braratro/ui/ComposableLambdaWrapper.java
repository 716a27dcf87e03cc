/*
 * Holds one argument and a kind, and when Compose invokes it with a Composer and an Integer it
 * draws either BetLegComposables.BetLegBoxBackground (kind 0, with target cast to BetLegSpacing)
 * or SignUpFormKt.ActionButtonRow (any other kind, with target cast to Function0).
 */
package app.braratro.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import signup.ui.SignUpFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (i) {
            case 0:
                BetLegComposables.BetLegBoxBackground((BetLegSpacing) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // ActionButtonRow takes the flags first and the composer second, the reverse of
                // the kind 0 call.
                SignUpFormKt.ActionButtonRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, (Function0) this.target);
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments arrive as changed flags, then kind, then target.
     */
    public ComposableLambdaWrapper(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }
}
