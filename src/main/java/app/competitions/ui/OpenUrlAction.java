/*
 * Click action that hands a fixed value to the stored onSelect callback. Depending on kind, that
 * value is either a constant URL string or the terms-click event.
 */
package app.competitions.ui;

import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenUrlAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;

    public OpenUrlAction(Function1 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // onSelect receives a String for kind 0 and a RenbeLorEvent object for every other kind,
        // so the callback paired with each kind must accept that type.
        switch (kind) {
            case 0: {
                onSelect.invoke("https://api.staging.example/en-gb/rest/sport/100/tab/1423/0/0");
                return Unit.INSTANCE;
            }
            default: {
                RenbeLorEvent.ContentEvent.TermsClick termsClick = RenbeLorEvent.ContentEvent.TermsClick.INSTANCE;
                onSelect.invoke(termsClick);
                return Unit.INSTANCE;
            }
        }
    }
}
