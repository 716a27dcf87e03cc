/*
 * Replays a BackButton call on recomposition from the checked flag, toggle callback, modifier and
 * changed flags captured at construction. The changed value passed to invoke is ignored.
 */
package app.home.topappbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleUpdateScope implements Function2 {
    public final boolean checked;
    public final Function0 onToggle;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Parameters come flags first and checked last, the reverse of the field order, so call sites
     * must follow this signature.
     */
    public ToggleUpdateScope(int changedFlags, Modifier modifier, Function0 onToggle, boolean checked) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // BackButton takes its arguments in reverse as well: flags, composer, modifier, callback,
        // then checked.
        HomeTopAppBarKt.BackButton(
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                composer,
                this.modifier,
                this.onToggle,
                this.checked);
        return Unit.INSTANCE;
    }
}
