/*
 * Defers one of three calls. Variant 0 renders OffersContent.DepositWithoutBonusButton and variant
 * 1 renders SectionDivider. Any other variant calls
 * ContactUsShimmerContentKt.contactUsScreenShimmerPreviewContent. That last branch reads the
 * second argument of invoke and returns the call's own result instead of Unit.INSTANCE.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.widgets.ThemeSource;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.components.ContactUsShimmerContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.content4.SectionDivider;

public final class ShimmerLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    public final Object target;

    public ShimmerLambda(int changedFlags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast runs for every variant, so a non-Integer second argument throws even in
        // branches that never use it; a null gets past this line.
        Integer integer = (Integer) obj2;
        switch (this.variant) {
            case 0:
                OffersContent.DepositWithoutBonusButton((Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SectionDivider.SectionDivider((Modifier) this.target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException here if the second argument was null.
                int intValue = integer;
                // Passes changedFlags with no bit set and no conversion, and passes the Integer
                // from invoke as the last argument.
                return ContactUsShimmerContentKt.contactUsScreenShimmerPreviewContent((ThemeSource) this.target, this.changedFlags, composer, intValue);
            }
        }
    }
}
