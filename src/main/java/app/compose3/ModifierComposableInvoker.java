/*
 * Replays the VectorIconWithBorder composable with a captured Modifier, two texts, an arrangement
 * value and a long, passing the Composer it receives so Compose can rerun that call when it
 * recomposes.
 */
package app.compose3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableInvoker implements Function2 {

    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final androidx.compose.foundation.layout.c_2.e_2 arrangement;
    public final long value;
    public final int changedFlags;
    public final int defaults;

    public ModifierComposableInvoker(Modifier modifier, String str, String str2, androidx.compose.foundation.layout.c_2.e_2 arrangement, long j, int i, int i2) {
        this.modifier = modifier;
        this.firstText = str;
        this.secondText = str2;
        this.arrangement = arrangement;
        this.value = j;
        this.changedFlags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments go in constructor order, and only changedFlags is altered, by setting its low
        // bit before updateChangedFlags; for example, flags 2 become 3 while defaults 0 stays 0.
        RafScreenKt.VectorIconWithBorder(this.modifier, this.firstText, this.secondText, this.arrangement, this.value, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
