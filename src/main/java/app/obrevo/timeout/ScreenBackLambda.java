/*
 * Sends one fixed event to the held callback on each invoke: TimeOutEvent.ConfirmTimeOut for kind
 * 0 and MyAccountUiEvent.BackPressed for any other kind.
 */
package app.obrevo.timeout;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.myaccount.MyAccountUiEvent;

public final class ScreenBackLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onEvent;

    /**
     * The callback is a raw Function1, so it has to accept whichever event type the chosen kind
     * sends.
     */
    public ScreenBackLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.$onEvent = function1;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.$onEvent.invoke(TimeOutEvent.ConfirmTimeOut.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(MyAccountUiEvent.BackPressed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
