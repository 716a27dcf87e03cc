/*
 * For kind 1, passes Boolean.FALSE to the held Function1 and returns Unit.
 */
package app.obrevo.timeout;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.myaccount.MyAccountUiEvent;

public final class ScreenValueLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onEvent;

    /**
     * The callback is stored as a raw Function1, so when used with kind 1 it has to accept a
     * Boolean; the kind is fixed at construction.
     */
    public ScreenValueLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.$onEvent = function1;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // Another version's time-out logout dialog event: ScreenValueLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            case 1:
                // Boolean.FALSE is the shared boxed constant, so the callback receives the same
                // instance on every call.
                this.$onEvent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Another version's my-account close event: ScreenValueLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
        }
    }
}
