/*
 * Stores every argument of one TextTabItem call so that, when invoked with a Composer, it repeats
 * that same call, as a recompose-restart block does. invoke ignores its second argument, adjusts
 * the changed flags, and passes the default flags unchanged along with the stored values.
 */
package app.compose5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFieldBlock implements Function2 {
    public final TabScope viewModel;
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableFieldBlock(TabScope viewModel, String title, boolean enabled, boolean checked, Modifier modifier, long color, long backgroundColor, Function0 onClick, int changedFlags, int defaultFlags) {
        this.viewModel = viewModel;
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; any other type fails this cast.
        Composer composer = (Composer) o;
        // Only changedFlags gets bit 0 forced and goes through updateChangedFlags. defaultFlags is passed
        // on unchanged, so the two must not be swapped.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 onClick = this.onClick;

        int defaultFlags = this.defaultFlags;
        TextTabItemKt.TextTabItem(viewModel, title, enabled, checked, modifier, color, backgroundColor, onClick, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
