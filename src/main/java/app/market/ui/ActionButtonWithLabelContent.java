/*
 * Captures the arguments of an OutcomeButton call and, when invoked with a Composer, repeats that
 * call with them in the same order and returns Unit.
 */
package app.market.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonWithLabelContent implements Function2<Composer, Integer, Unit> {
    public final String $icon;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final boolean $selected;
    public final int $$changed;
    public final String $title;
    public final Modifier $modifier;

    /**
     * Each argument is stored as the given reference, with no check or copy, so OutcomeButton
     * later receives exactly these objects.
     */
    public ActionButtonWithLabelContent(String str, String str2, boolean z, boolean z2, Function0<Unit> function0, Modifier modifier, int i) {
        this.$title = str;
        this.$icon = str2;
        this.$enabled = z;
        this.$selected = z2;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer passed to invoke is unused; the flags handed on come from $$changed with its
        // lowest bit set, normalised by Compose's updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OutcomeButtonKt.OutcomeButton(this.$title, this.$icon, this.$enabled, this.$selected, this.$onClick, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
