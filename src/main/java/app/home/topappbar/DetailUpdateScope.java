/*
 * Re-runs the HomeTopAppBar composable when Compose restarts its recompose scope. The constructor
 * captures every argument of the earlier call, and invoke replays them with the composer it is
 * given. Before the call, the captured flags get bit 0 ORed in and pass through
 * updateChangedFlags. The changed value that invoke receives is unboxed and then dropped.
 * Returning Unit fills Function2's Object result.
 */
package app.home.topappbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailUpdateScope implements Function2 {
    public final HomeTopAppBarUiState state;
    public final HomeTopAppBarTranslations callbacks;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    public final Modifier modifier;
    public final int changedFlags;

    public DetailUpdateScope(HomeTopAppBarUiState state, HomeTopAppBarTranslations callbacks, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Function0 onSixth, Modifier modifier, int changedFlags) {
        this.state = state;
        this.callbacks = callbacks;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments go in the same order the constructor takes them, with the composer placed just
        // before the normalized flags.
        HomeTopAppBarKt.HomeTopAppBar(
                this.state,
                this.callbacks,
                this.onFirst,
                this.onSecond,
                this.onThird,
                this.onFourth,
                this.onFifth,
                this.onSixth,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
