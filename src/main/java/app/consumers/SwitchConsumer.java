/*
 * Routes each RxJava emission to a callback cast by kind: kind 0 to a DomainMapper, kinds 1 and 2
 * to a UiActionHandler, and kind 3 to a StakeAndObbeVikResetHandler, which receives the value cast
 * to LossLimitModels.SetLimitsRequest.
 */
package app.consumers;

import app.casino.lobby.DomainMapper;
import app.clicks.UiActionHandler;
import app.limits3.LossLimitModels;
import io.reactivex.functions.Consumer;
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikResetHandler;

public final class SwitchConsumer implements Consumer {
    public final Object callback;
    public final int kind;

    public SwitchConsumer(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // An unsupported kind is only detected here and throws IllegalStateException on the first
        // emission, not at construction.
        switch (kind) {
            case 0:
                DomainMapper mapper = (DomainMapper) callback;
                mapper.invoke(value);
                return;
            case 1:
                UiActionHandler handler = (UiActionHandler) callback;
                handler.invoke(value);
                return;
            case 2:
                UiActionHandler handler2 = (UiActionHandler) callback;
                handler2.invoke(value);
                return;
            case 3:
                StakeAndObbeVikResetHandler handler3 = (StakeAndObbeVikResetHandler) callback;
                handler3.invoke((LossLimitModels.SetLimitsRequest) value);
                return;
            default:
                // Another version's my-transactions filters: SwitchConsumerOtherVersionCases.
                throw new IllegalStateException("unknown kind");
        }
    }
}
