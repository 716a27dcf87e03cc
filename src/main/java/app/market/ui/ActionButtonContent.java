/*
 * Holds the arguments of one IconBadge call and, when invoked with a Composer, makes that call
 * again with them and returns Unit.
 */
package app.market.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final boolean $selected;
    public final int $$changed;
    public final Modifier $modifier;

    public ActionButtonContent(Function0<Unit> function0, Modifier modifier, boolean z, boolean z2, int i) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$selected = z2;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer passed to invoke is ignored; instead the saved $$changed flags get their
        // lowest bit set by the OR and go through Compose's updateChangedFlags before reaching
        // IconBadge.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        IconBadgeKt.IconBadge(this.$onClick, this.$modifier, this.$enabled, this.$selected, composer, flags);
        return Unit.INSTANCE;
    }
}
