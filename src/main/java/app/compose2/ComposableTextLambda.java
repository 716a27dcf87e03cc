/*
 * A Compose Function2 that redraws one of two text composables with a stored modifier, title,
 * subtitle and extra value. The constructor used fixes the kind. A String as the last argument
 * selects kind 0, which calls WalletBalanceHeader. A Function1 selects kind 1, which calls
 * SectionText with that function. Both set the lowest bit of the stored flags before
 * updateChangedFlags and return Unit.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableTextLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * Typed as Object so it can hold the String for kind 0 or the Function1 for kind 1; each
     * branch casts it back to the type its constructor stored.
     */
    public final Object extra;
    public final int changedFlags;

    public ComposableTextLambda(int changed, Modifier modifier, String str, String str2, String str3) {
        kind = 0;
        this.modifier = modifier;
        title = str;
        subtitle = str2;
        extra = str3;
        changedFlags = changed;
    }

    public ComposableTextLambda(int changed, Modifier modifier, String str, String str2, Function1 function1) {
        kind = 1;
        title = str;
        subtitle = str2;
        extra = function1;
        this.modifier = modifier;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                WalletScreensKt.WalletBalanceHeader(modifier, title, subtitle, (String) extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For stored flags 8, 8 | 1 gives 9, which is what updateChangedFlags receives.
                int composed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 lambda = (Function1) extra;
                // SectionText takes the flags and Composer before the modifier, unlike
                // WalletBalanceHeader.
                com.evdavio.feature.valnevan.ui.ValneVanScreenKt.SectionText(composed, composer, modifier, title, subtitle, lambda);
                return Unit.INSTANCE;
        }
    }
}
