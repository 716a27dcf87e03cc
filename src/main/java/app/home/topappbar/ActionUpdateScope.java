package app.home.topappbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs AccountButton with the arguments it captured.
 */
public final class ActionUpdateScope implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changedFlags;

    public ActionUpdateScope(int changedFlags, Modifier modifier, Function0 onAction, boolean enabled) {
        this.enabled = enabled;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer; its value is otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set on the captured flags. Arguments follow AccountButton's parameter
        // order, not the constructor's; the last 0 defaults no parameter, as the modifier is always passed.
        HomeTopAppBarKt.AccountButton(
                this.enabled,
                this.onAction,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                0);
        return Unit.INSTANCE;
    }
}
