package app.braratro.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposableLambda implements Function2 {
    public final String label;
    public final int flags;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes modifier first, but IconLabel takes the icon number, the label, then the modifier.
     */
    public LabelComposableLambda(Modifier modifier, String str, int i, int i2) {
        this.label = str;
        this.flags = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are passed unchanged. Only changed gets its lowest bit set before updateChangedFlags.
        EventOverviewContent.IconLabel(this.flags, this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
