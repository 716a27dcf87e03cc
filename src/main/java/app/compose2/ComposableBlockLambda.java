/*
 * A Compose Function2 that, when called with a Composer and an Integer, re-runs one of two
 * composables with the stored content. Kind 0 calls WalletSyncSection.Section with the content as
 * a Function0. Every other kind calls FooterView with it as a Modifier. Both pass on the stored
 * flags with their lowest bit set and return Unit.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import account.ui.FooterViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * The parameters run flags, kind, then content; nothing checks that the content's type fits
     * the kind.
     */
    public ComposableBlockLambda(int changed, int kindIndex, Object obj) {
        kind = kindIndex;
        content = obj;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                WalletSyncSection.Section((Function0) content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For stored flags 6, 6 | 1 gives 7, which is what updateChangedFlags receives.
                int composed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FooterViewKt.FooterView((Modifier) content, composer, composed, 0);
                return Unit.INSTANCE;
        }
    }
}
