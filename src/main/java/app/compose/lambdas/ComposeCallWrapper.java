/*
 * Restart lambda that re-runs the change-password button section with the padding, callback and
 * flags captured at construction. invoke casts its first argument to the Composer and unboxes the
 * second without using it. The stored flags go through updateChangedFlags with bit 0 set.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final Function1 content$inlined;
    public final float finalActionPadding;
    public final int srcInt;

    public ComposeCallWrapper(float f, Function1 function1, int i) {
        this.finalActionPadding = f;
        this.content$inlined = function1;
        this.srcInt = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ChangePasswordForm.ChangePasswordButtonSection(this.finalActionPadding, this.content$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.srcInt | 1));
        return Unit.INSTANCE;
    }
}
