/*
 * A Compose Function2 that, for a Composer and an Integer, redraws one of two composables. Kind 0
 * draws WagerProgress with the stored Wallet.Wager. Any other kind draws a contact-us card preview
 * with the stored ThemeSource.
 */
package app.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.widgets.ThemeSource;

import androidx.compose.runtime.Composer;

import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components.ContactUsCardViewKt;
import com.evdavio.feature.offers.data.model.Wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWagerLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final int changedFlags;

    public ComposableWagerLambda(int changed, int kindIndex, Object obj) {
        kind = kindIndex;
        content = obj;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // For stored flags 4, 4 | 1 gives 5 before updateChangedFlags.
                int j = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WalletScreensKt.WagerProgress((Wallet.Wager) content, (Composer) obj, j);
                return Unit.INSTANCE;
            default:
                // This branch passes the raw stored flags and the unboxed Integer to
                // recomposeContactUsCardPreview and returns whatever that returns. Kind 0 instead
                // sets the lowest bit itself and returns Unit.
                return ContactUsCardViewKt.recomposeContactUsCardPreview((ThemeSource) content, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
