/*
 * Replays OfferCardKt.showOffer for one Offer with the stored modifier and click callback, using
 * the Composer passed to invoke.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.offers.data.model.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferItemLambda implements Function2 {
    public final Modifier modifier;
    public final Offer offer;
    public final Function1 onClick;
    public final int changedFlags;
    /**
     * Passed to showOffer unchanged as its last argument, without going through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    public OfferItemLambda(Modifier modifier, Offer offer, Function1 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.offer = offer;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changedFlags gets bit 0 set and is spread; defaultFlags is passed as stored. For
        // example, a changedFlags of 4 reaches updateChangedFlags as 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second argument of invoke is not read.
        OfferCardKt.showOffer(this.modifier, this.offer, this.onClick, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
