/*
 * Defers one of three composables chosen by variant: BonusCodeScreenKt.BonusCodeField for 0,
 * BalanceScreenKt.BalanceContent for 1, and AccountScreen.CashierCard for any other value. Each
 * constructor fixes its own variant and stores its arguments in four generic slots, which invoke
 * casts back. A constructor and its branch must therefore agree on which slot holds what.
 */
package app.ui.offers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.offers.state.BonusCodeInputState;
import app.offers.state.WalletListViewState;
import app.myaccount.AccountScreen;
import app.myaccount.MyAccountTranslations;
import app.myaccount.MyAccountUiState;
import app.compose2.BalanceScreenKt;

public final class TopBarLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final int changedFlags;
    /**
     * Holds a Function1 in variants 0 and 2 and a Function0 in variant 1.
     */
    public final Function onAction;
    /**
     * Holds a Modifier in variants 0 and 2 and a WalletListViewState in variant 1.
     */
    public final Object target;
    /**
     * Holds a BonusCodeInputState, a Function0 or a MyAccountUiState for variants 0, 1 and 2.
     */
    public final Object onCancel;
    /**
     * Holds a Function0 in variants 0 and 1 and a MyAccountTranslations in variant 2.
     */
    public final Object handler;

    /**
     * Fixes variant 0. The input state goes into onCancel, which is where the BonusCodeField
     * branch reads it.
     */
    public TopBarLambda(Modifier modifier, BonusCodeInputState bonusCodeInputState, Function1 onAction, Function0 handler, int changedFlags) {
        this.variant = 0;
        this.target = modifier;
        this.onCancel = bonusCodeInputState;
        this.onAction = onAction;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 2, which the default branch handles.
     */
    public TopBarLambda(MyAccountUiState myAccountUiState, MyAccountTranslations myAccountTranslations, Function1 onAction, Modifier modifier, int changedFlags) {
        this.variant = 2;
        this.onCancel = myAccountUiState;
        this.handler = myAccountTranslations;
        this.onAction = onAction;
        this.target = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 1. The three Function0 values reach BalanceContent in handler, onCancel,
     * onAction order, not in parameter order.
     */
    public TopBarLambda(WalletListViewState walletListViewState, Function0 handler, Function0 onCancel, Function0 onAction, int changedFlags) {
        this.variant = 1;
        this.target = walletListViewState;
        this.handler = handler;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed;
        switch (this.variant) {
            case 0:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BonusCodeScreenKt.BonusCodeField((Modifier) this.target, (BonusCodeInputState) this.onCancel, (Function1) this.onAction, (Function0) this.handler, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BalanceScreenKt.BalanceContent((WalletListViewState) this.target, (Function0) this.handler, (Function0) this.onCancel, (Function0) this.onAction, composer, changed);
                return Unit.INSTANCE;
            default:
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // CashierCard takes the Modifier after the callback, while BonusCodeField takes it
                // first.
                AccountScreen.INSTANCE.CashierCard((MyAccountUiState) this.onCancel, (MyAccountTranslations) this.handler, (Function1) this.onAction, (Modifier) this.target, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
