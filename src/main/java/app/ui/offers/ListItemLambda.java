/*
 * Defers one of four composable calls, chosen by variant. Variant 0 calls
 * OffersContent.OfferListItem, 1 calls PortalCardsKt.PortalCardList and 2 calls
 * BetReceiptComposables.ReceiptRoot. Variant 3 and any value above 2 call
 * RafLaunchScreenKt.termsAndConditionsExpanded. The slots target, argument and onClick hold
 * different types per variant and are cast only inside invoke. Two constructors fix their own
 * variant, so variants 0 and 2 are reached only through the general one.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.offers.data.model.Offer;
import com.evdavio.feature.obrevo.ui.viewmodels.PortalViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.composables.PortalCardsKt;
import app.receipt.BetReceiptComposables;
import torravia.TorraViaModel;
import app.raf.referrals.RafLaunchScreenKt;

public final class ListItemLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    /**
     * Holds a Function0 for variants 0 and 1, a Modifier for 2 and a String for 3.
     */
    public final Object argument;
    /**
     * Holds an Offer, PortalViewModel, TorraViaModel or Modifier for variants 0 through 3.
     */
    public final Object target;
    /**
     * Holds a Function0 in every variant except 2, which casts it to Function1.
     */
    public final Function onClick;

    /**
     * Arguments come as changedFlags, variant, onClick, target, argument. The caller must match
     * the object types to the variant, or invoke throws ClassCastException.
     */
    public ListItemLambda(int changedFlags, int variant, Function onClick, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.onClick = onClick;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 1, so the PortalViewModel lands in target, which is where the PortalCardList
     * branch reads it.
     */
    public ListItemLambda(Function0 onClick, Function0 argument, PortalViewModel portalViewModel, int changedFlags) {
        this.variant = 1;
        this.onClick = onClick;
        this.argument = argument;
        this.target = portalViewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 3, which is handled by the default branch; the text is stored in argument and
     * cast back to String there.
     */
    public ListItemLambda(int changedFlags, Modifier modifier, String text, Function0 onClick) {
        this.variant = 3;
        this.target = modifier;
        this.argument = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed;
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OffersContent.OfferListItem((Offer) this.target, (Function0) this.onClick, (Function0) this.argument, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Passes a fixed trailing 0 in this branch.
                PortalCardsKt.PortalCardList((Function0) this.onClick, (Function0) this.argument, (PortalViewModel) this.target, composer, changed, 0);
                return Unit.INSTANCE;
            // Variant 2 reads its Modifier from argument rather than from target, unlike variant
            // 3.
            case 2:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // ReceiptRoot takes the flags and composer first, then the Modifier from argument,
                // a one-argument onClick, and the TorraViaModel from target.
                BetReceiptComposables.INSTANCE.ReceiptRoot((Modifier) this.argument, (TorraViaModel) this.target, (Function1) this.onClick, composer, changed, 0);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RafLaunchScreenKt.termsAndConditionsExpanded((Modifier) this.target, (String) this.argument, (Function0) this.onClick, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
