/*
 * Holds a WelcomeOfferListViewState and five callbacks for OffersContent.OffersScaffold. It
 * replays that call when invoked with a Composer, passing changedFlags with bit 0 set after
 * conversion.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.offers.state.WelcomeOfferListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final WelcomeOfferListViewState state;
    public final Function0 onBack;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final int changedFlags;

    /**
     * The callbacks are stored and forwarded in the order they arrive, so their positions must
     * match OffersScaffold's parameters. The Function0 and Function1 pairs are not told apart
     * beyond their arity.
     */
    public DialogLambda(WelcomeOfferListViewState welcomeOfferListViewState, Function0 onBack, Function1 onChange, Function1 onSubmit, Function0 onCancel, Function0 onConfirm, int changedFlags) {
        this.state = welcomeOfferListViewState;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second argument of invoke is never read.
        OffersContent.OffersScaffold(this.state, this.onBack, this.onChange, this.onSubmit, this.onCancel, this.onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
