/*
 * Replays a DepositButton call when its recompose scope restarts. It uses the enabled flag, count,
 * three callbacks, modifier and changed flags captured at construction. invoke ignores the changed
 * value it is handed and ORs bit 0 into the captured flags. It then normalizes them with
 * updateChangedFlags and returns Unit.
 */
package app.home.topappbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagUpdateScope implements Function2 {
    public final boolean enabled;
    public final int count;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Modifier modifier;
    public final int changedFlags;

    public FlagUpdateScope(boolean enabled, int count, Function0 onFirst, Function0 onSecond, Function0 onThird, Modifier modifier, int changedFlags) {
        this.enabled = enabled;
        this.count = count;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only one flags word follows the composer here, and the argument order matches the
        // constructor's, so adding a parameter means changing both in step.
        HomeTopAppBarKt.DepositButton(
                this.enabled,
                this.count,
                this.onFirst,
                this.onSecond,
                this.onThird,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
