/*
 * Holds the arguments of one RenmerelScreen call so the screen can be run again: a LazyModel
 * state, one Function1 value callback, five Function0 callbacks and an int of flags, all final.
 * invoke unpacks them, derives fresh change flags from the stored ones, and makes the call with
 * the composer it receives.
 */
package app.ui.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls RenmerelScreen again with the same captured arguments. A composer is supplied on each
 * call.
 */
public final class ComposeContentFunction implements Function2 {
    /**
     * These fields are fixed at construction and reused unchanged on every invoke, so each rerun
     * sees the same state and callbacks.
     */
    public final LazyModel state;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final int flags;

    public ComposeContentFunction(LazyModel state, Function1 onValueChange, Function0 onAction, Function0 onSubmit, Function0 onDismiss, Function0 onRetry, Function0 onBack, int i) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be a Composer and the second an Integer; other types fail these
        // casts with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // Bit 0 is forced on before the flags are converted, so the call always carries that bit;
        // for example, stored flags 6 become 7.
        int flags = this.flags | 1;
        LazyModel state = this.state;
        Function1 onValueChange = this.onValueChange;
        Function0 onAction = this.onAction;
        Function0 onSubmit = this.onSubmit;
        Function0 onDismiss = this.onDismiss;
        Function0 onRetry = this.onRetry;
        Function0 onBack = this.onBack;
        // RenmerelScreen receives updateChangedFlags' result, not the raw stored flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        RenmerelScreenKt.RenmerelScreen(state, onValueChange, onAction, onSubmit, onDismiss, onRetry, onBack, composer, changedFlags);
        // Returns Unit.INSTANCE because the Function2 result carries no value.
        return Unit.INSTANCE;
    }
}
