/*
 * Forwards one fixed event to the held callback on each invoke: kind 0 sends
 * TimeOutEvent.ShowHowDoesItWorkSection, and any other kind sends MyAccountUiEvent.LogOut.
 */
package app.obrevo.timeout;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.myaccount.MyAccountUiEvent;

public final class ScreenEventLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onEvent;

    /**
     * The callback comes before the kind in the argument list; the kind is fixed for the life of
     * the object, so every invoke takes the same branch.
     */
    public ScreenEventLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.$onEvent = function1;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.$onEvent.invoke(TimeOutEvent.ShowHowDoesItWorkSection.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(MyAccountUiEvent.LogOut.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
