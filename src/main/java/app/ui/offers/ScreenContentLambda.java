/*
 * Holds an OfferListViewState and four callbacks, and replays OffersScreenKtKt.OffersContent with
 * them once a Composer is supplied.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.offers.state.OfferListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final OfferListViewState state;
    public final Function0 onRetry;
    public final Function1 onNavigate;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int changedFlags;

    /**
     * Only onRetry takes no argument. The other three callbacks are Function1 and must stay in
     * this order to line up with OffersContent's parameters.
     */
    public ScreenContentLambda(OfferListViewState offerListViewState, Function0 onRetry, Function1 onNavigate, Function1 onSelect, Function1 onDismiss, int changedFlags) {
        this.state = offerListViewState;
        this.onRetry = onRetry;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of changedFlags is set here, not by the caller, so a stored 2 reaches updateChangedFlags
        // as 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second argument of invoke is ignored.
        OffersScreenKtKt.OffersContent(this.state, this.onRetry, this.onNavigate, this.onSelect, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
