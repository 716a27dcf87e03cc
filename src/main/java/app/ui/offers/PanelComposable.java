/*
 * Keeps the seven arguments of one BonusCodeScreenKt.InputField call and repeats the call on each
 * invoke with the supplied Composer. The arguments are a Modifier, the text, the enabled flag, a
 * long color, a one-argument callback, a no-argument callback and change flags. The Integer
 * argument is unboxed and ignored, and the forwarded flags are the stored ones with bit 0 set,
 * passed through updateChangedFlags.
 */
package app.ui.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelComposable implements Function2 {
    public final long color;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final String text;
    public final int changed;

    public PanelComposable(Modifier modifier, String text, boolean enabled, long color, Function1 function1, Function0 function0, int i) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.onSelect = function1;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        ((Integer) i).intValue();
        int iSpreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onClick;
        BonusCodeScreenKt.InputField(modifier, text, this.enabled, color, function1, function0, (Composer) c, iSpreadBits);
        return Unit.INSTANCE;
    }
}
