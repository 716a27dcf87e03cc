/*
 * Sends one fixed value to the stored onEvent callback on each call, chosen by classId. Id 0 sends
 * NavTarget.LogIn, 1 sends the Boolean false, 2 sends FavouritesListEvent.OnOpenFilters, and any
 * other id sends MyAccountUiEvent.OpenDeposit. The callback is an untyped Function1, so each id
 * must be paired with a callback that accepts that value's type.
 */
package app.ui.offers;

import app.casino.filter.FavouritesListEvent;
import app.myaccount.MyAccountUiEvent;
import app.offers.state.NavTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function0 {
    public final int classId;
    public final Function1 onEvent;

    public ActionDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(NavTarget.LogIn.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(false);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(FavouritesListEvent.OnOpenFilters.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(MyAccountUiEvent.OpenDeposit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
