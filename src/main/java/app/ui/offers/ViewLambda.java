/*
 * Defers one of three composables chosen by variant: BonusCodeScreenKt.Content for 0,
 * OffersContent.OffersList for 1, and AccountScreen.AccountDetails for any other value. Three
 * constructors each fix a variant and fill the slots state, extra and onAction with different
 * types. invoke casts these back per branch, while onEvent is declared as Function1 in all three.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.offers.state.BonusCodeInputState;
import offers2.WelcomeOfferList;
import app.myaccount.AccountScreen;
import app.myaccount.MyAccountTranslations;
import app.myaccount.MyAccountUiState;

public final class ViewLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    /**
     * Holds a Function1 for variants 0 and 1 and a MyAccountTranslations for variant 2.
     */
    public final Object extra;
    /**
     * Holds a BonusCodeInputState, a WelcomeOfferList or a MyAccountUiState, depending on the
     * variant.
     */
    public final Object state;
    /**
     * Holds a Function0 for variants 0 and 1 and a Modifier for variant 2.
     */
    public final Object onAction;
    public final Function1 onEvent;

    /**
     * Fixes variant 0. Here extra is the last Function1 parameter, while the variant 1 constructor
     * takes it third.
     */
    public ViewLambda(BonusCodeInputState bonusCodeInputState, Function1 onEvent, Function0 onAction, Function1 extra, int changedFlags) {
        this.variant = 0;
        this.state = bonusCodeInputState;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public ViewLambda(WelcomeOfferList welcomeOfferList, Function1 onEvent, Function1 extra, Function0 onAction, int changedFlags) {
        this.variant = 1;
        this.state = welcomeOfferList;
        this.onEvent = onEvent;
        this.extra = extra;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 2. The Modifier is stored in onAction and cast back in the default branch.
     */
    public ViewLambda(MyAccountUiState myAccountUiState, MyAccountTranslations myAccountTranslations, Function1 onEvent, Modifier modifier, int changedFlags) {
        this.variant = 2;
        this.state = myAccountUiState;
        this.extra = myAccountTranslations;
        this.onEvent = onEvent;
        this.onAction = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed;
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Content receives onAction before extra; OffersList below receives extra before
                // onAction.
                BonusCodeScreenKt.Content((BonusCodeInputState) this.state, this.onEvent, (Function0) this.onAction, (Function1) this.extra, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OffersContent.OffersList((WelcomeOfferList) this.state, this.onEvent, (Function1) this.extra, (Function0) this.onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AccountScreen.INSTANCE.AccountDetails((MyAccountUiState) this.state, (MyAccountTranslations) this.extra, this.onEvent, (Modifier) this.onAction, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
