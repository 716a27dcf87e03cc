/*
 * Calls the held Function1 with a value picked by kind: kind 0 sends
 * TimeOutEvent.ShowConfirmationDialog, kind 1 sends Boolean.TRUE and kind 2 sends a constant
 * String.
 */
package app.obrevo.timeout;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.myaccount.MyAccountUiEvent;

public final class ScreenMixedLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onEvent;

    /**
     * Since the argument type differs by kind, callers must pair each kind with a callback that
     * accepts that kind's value: an event, a Boolean or a String.
     */
    public ScreenMixedLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.$onEvent = function1;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.$onEvent.invoke(TimeOutEvent.ShowConfirmationDialog.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke("");
                return Unit.INSTANCE;
            default:
                // Another version's my-account retry event: ScreenMixedLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
        }
    }
}
