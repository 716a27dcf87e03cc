/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by casting the function to a concrete type
 * chosen by kind and passing each received value to it. Every kind except 4 invokes the function
 * directly. Kind 4 instead hands both the handler and the value to
 * PushGatewayTimeoutService.handleEvent.
 */
package app.auth.web;

import app.jalvedor.reducer.JalvedorPlaceBetDelayFunction;
import app.binding4.ObreVoFunction;
import app.casino.CasinoResultHandler;
import app.currency2.BonusCodeOfferUseCase;
import io.reactivex.functions.Consumer;
import app.ui.actions.FunctionRefAdapter;

import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment;
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchFragment;
import com.evdavio.feature.sow.ui.CompositeContent;
import com.evdavio.pgate.data.services.PushGatewayTimeoutService;

import kotlin.jvm.functions.Function1;

public final class MultiConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public MultiConsumer(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // app.rx.Acceptor
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RegistrationFragment.Companion registrationCompanion = RegistrationFragment.Companion;
                ((CasinoResultHandler) this.function).invoke(obj);
                return;
            case 1:
                ((JalvedorPlaceBetDelayFunction) this.function).invoke(obj);
                return;
            case 2:
                ((BonusCodeOfferUseCase) this.function).invoke(obj);
                return;
            case 3:
                ((ObreVoFunction) this.function).invoke(obj);
                return;
            case 4:
                // The static handler receives the function along with the value, so any decision
                // about invoking it is made there rather than here.
                PushGatewayTimeoutService.handleEvent((CasinoResultHandler) this.function, obj);
                return;
            case 5:
                ((CasinoResultHandler) this.function).invoke(obj);
                return;
            case 6:
                CasinoSearchFragment.Companion searchCompanion = CasinoSearchFragment.Companion;
                ((FunctionRefAdapter) this.function).invoke(obj);
                return;
            default:
                ((CompositeContent) this.function).invoke(obj);
                return;
        }
    }
}
