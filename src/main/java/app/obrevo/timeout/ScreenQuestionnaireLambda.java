/*
 * Sends a fixed event chosen by kind to the held callback: kind 0 sends
 * TimeOutEvent.ConfirmTimeOut, and kinds other than 0 and 1 send MyAccountUiEvent.OpenDeposit.
 */
package app.obrevo.timeout;

import com.evdavio.feature.obrevo.ui.viewmodels.TimeOutEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.myaccount.MyAccountUiEvent;

import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireIntent;

public final class ScreenQuestionnaireLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onEvent;

    /**
     * The kind is stored once and never changed, so an instance takes the same branch on every
     * invoke; the raw Function1 must accept both event types if it is shared across kinds.
     */
    public ScreenQuestionnaireLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.$onEvent = function1;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.$onEvent.invoke(TimeOutEvent.ConfirmTimeOut.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Another version's questionnaire dismiss intent: ScreenQuestionnaireLambdaOtherVersionCases.
                throw new IllegalStateException("unknown kind");
            default:
                this.$onEvent.invoke(MyAccountUiEvent.OpenDeposit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
