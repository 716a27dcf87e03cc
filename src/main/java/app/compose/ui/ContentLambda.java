/*
 * Restart block for the AwardList composable. It keeps the call's rows, title, enabled flag,
 * modifier and change flags so that, when invoked with a Composer, it calls AwardList again with
 * the same arguments.
 */
package app.compose.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final List $rows;
    public final String $title;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $$changed;

    public ContentLambda(List rows, String title, boolean enabled, Modifier modifier, int changed) {
        this.$rows = rows;
        this.$title = title;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the captured change flags is set before RecomposeScopeImplKt.updateChangedFlags converts
        // them. The second invoke argument is ignored.
        AwardListKt.AwardList(this.$rows, this.$title, this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
