/*
 * Passes one fixed value to onEvent per call, chosen by classId. Id 0 sends an empty String, id 1
 * sends TimeOutEvent.ShowConfirmationDialog, and every other id sends
 * MyAccountUiEvent.OpenManagePayments. The untyped Function1 must accept whichever value its id
 * sends, and every call returns Unit.
 */
package app.ui.offers;

import app.myaccount.MyAccountUiEvent;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatchAction implements Function0 {
    public final int classId;
    public final Function1 onEvent;

    public EventDispatchAction(Function1 function1, int i) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onEvent.invoke("");
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(TimeOutEvent.ShowConfirmationDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(MyAccountUiEvent.OpenManagePayments.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
