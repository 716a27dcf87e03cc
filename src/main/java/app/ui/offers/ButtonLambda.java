/*
 * Defers a composable call that needs only a click callback. Variant 0 renders
 * OffersContent.OffersScreen and any other variant renders BrimeTixScreenKt.CloseButton. Both get
 * the same onClick, plus changedFlags with bit 0 set and then converted.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import brimetix.BrimeTixScreenKt;

public final class ButtonLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    public final Function0 onClick;

    /**
     * changedFlags and variant are both plain int, so swapping them compiles and goes unnoticed.
     */
    public ButtonLambda(int changedFlags, int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                OffersContent.OffersScreen(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // CloseButton takes the converted flags first and onClick last, the reverse of
                // OffersScreen's order.
                BrimeTixScreenKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
