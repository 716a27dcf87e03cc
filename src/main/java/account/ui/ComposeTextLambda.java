package account.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws SectionHeader with the captured text and modifier. The captured flags get bit 0 set
 * before passing through updateChangedFlags.
 */
public final class ComposeTextLambda implements Function2 {
    public final int $$flags;
    public final Modifier $modifier;
    public final String $text;

    public ComposeTextLambda(String text, Modifier modifier, int flags) {
        this.$text = text;
        this.$modifier = modifier;
        this.$$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SectionHeaderKtKt.SectionHeader(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$flags | 1), 0);
        return Unit.INSTANCE;
    }
}
