/*
 * Replays a BalanceSection call during recomposition with the title, subtitle, BalanceVisibility
 * content, click callback and modifier captured when the scope was created. The changed argument
 * that invoke receives is unboxed and dropped, and the captured flags drive the call instead. Two
 * flag words travel with the scope, and both are passed after the composer.
 */
package app.home.topappbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextUpdateScope implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * The visibility value is forwarded exactly as captured; this class never reads or changes it.
     */
    public final BalanceVisibility content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public TextUpdateScope(String title, String subtitle, BalanceVisibility content, Function0 onClick, Modifier modifier, int changedFlags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags gets bit 0 and goes through updateChangedFlags; extraFlags is passed on
        // unchanged.
        HomeTopAppBarKt.BalanceSection(
                this.title,
                this.subtitle,
                this.content,
                this.onClick,
                this.modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.extraFlags);
        return Unit.INSTANCE;
    }
}
