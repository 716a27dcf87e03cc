package app.ui.offers;

import app.offers.state.NavTarget;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent;
import com.evdavio.feature.sow.ui.AdditionalPageEvent;

import torravia.TorraViaClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each call sends exactly one singleton event to onEvent, chosen by classId: 0 sends Wallet, 1
 * sends RetryClick, 2 sends SubmitClicked, and every other value sends the code summary's Close.
 */
public final class EventDispatcher implements Function0 {
    public final int classId;
    public final Function1 onEvent;

    public EventDispatcher(Function1 function1, int i) {
        this.classId = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onEvent.invoke(NavTarget.Wallet.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(RenbeLorEvent.ContentEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(AdditionalPageEvent.SubmitClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(TorraViaClick.Close);
                return Unit.INSTANCE;
        }
    }
}
