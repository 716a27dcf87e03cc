/*
 * Turns one callback into a no-argument action that sends it a fixed event chosen by id, then
 * returns Unit.INSTANCE. Ids 0 to 3 send a rate click, a my-codes click, a sign-up back action and
 * an empty string. Any other id sends a screen click.
 */
package app.lambdas;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent;
import com.evdavio.feature.ratetheapp.ui.RateAppEventClick;

import actions.ScreenAction;
import signup.ui.SignUpAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final int id;
    public final Function1 callback;

    /**
     * The function comes first and the id second. The callback must accept whichever event type
     * the id selects, or it may fail at its own cast.
     */
    public EventDispatcher(Function1 function1, int i) {
        this.id = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                callback.invoke(RateAppEventClick.RateClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(RenbeLorEvent.ContentEvent.MyCodesClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(SignUpAction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                callback.invoke("");
                return Unit.INSTANCE;
            default:
                callback.invoke(ScreenAction.Click.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
