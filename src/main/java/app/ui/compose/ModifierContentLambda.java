/*
 * Compose restart lambda that calls FooterKt.FooterContent again with the captured modifier. The
 * Integer argument is only type-checked, and the captured changed flags are adjusted before the
 * call.
 */
package app.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;

    public ModifierContentLambda(Modifier modifier, int changed) {
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORs in bit 0 of the captured flags; for example, a captured 6 becomes 7.
        int composed = this.$$changed | 1;
        int shifted = RecomposeScopeImplKt.updateChangedFlags(composed);
        // The last argument, 0, is passed as FooterContent's final parameter.
        FooterKt.FooterContent(this.$modifier, composer, shifted, 0);
        return Unit.INSTANCE;
    }
}
