/*
 * Stores a Modifier and a List, and on invoke calls one of two composables whose parameter order
 * puts the adjusted changed bits first, then the Composer, the Modifier and the list. Label 0
 * calls ReferralScreenKt.RebateActivitySection. Any other label calls
 * MessageCarousel.animateMessage.
 */
package app.raf.referrals;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import ui.messages.MessageCarousel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int dispatchLabel;
    public final Modifier modifier;
    /**
     * Forwarded as the same List reference. Nothing here copies or inspects it, so an empty list
     * reaches the target as is.
     */
    public final List entries;
    public final int changed;

    /**
     * The parameters are modifier, list, changed bits, then label, which differs from the field
     * order.
     */
    public ListContentLambda(Modifier modifier, List list, int i, int i2) {
        this.dispatchLabel = i2;
        this.modifier = modifier;
        this.entries = list;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchLabel;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The branch is taken fresh on every invoke from the final label, so one instance always
        // draws the same composable.
        switch (i) {
            case 0:
                ReferralScreenKt.RebateActivitySection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.entries);
                return Unit.INSTANCE;
            default:
                MessageCarousel.animateMessage(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.entries);
                return Unit.INSTANCE;
        }
    }
}
