/*
 * One restart function shared by two composables, chosen by kind. One call site stores a Function0
 * in the untyped payload field and the other stores a Modifier. Each invoke reads kind, takes the
 * Composer from p1 and forwards payload. The changed mask is built from flags with its lowest bit
 * set, after updateChangedFlags.
 */
package app.countrysearch.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose2.BrineRexHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final int flags;

    /**
     * The argument order is flags, kind, payload, which differs from the order of the fields.
     */
    public SwitchingLambda(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.kind;
        Object localComposer = (Composer) p1;
        ((Integer) p2).getClass();

        // kind 0 calls CountryStateTopBar with payload as a Function0; any other value calls
        // BrineRexHeader with payload as a Modifier. A mismatched payload throws
        // ClassCastException.
        switch (selector) {
            // Both branches build the same changed mask. The header call also takes a final
            // argument of 0, which the top-bar call does not.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BrineRexHeaderKt.BrineRexHeader((Modifier) payload, (Composer) localComposer,
                    changed, 0);
                return Unit.INSTANCE;
            }
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CountryStateComposablesKt.CountryStateTopBar((Function0) payload, (Composer) localComposer,
                    changed);
                return Unit.INSTANCE;
            }
        }
    }
}
