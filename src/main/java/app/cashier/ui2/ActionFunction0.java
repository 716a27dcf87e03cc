/*
 * Adapts a Function2 callback into a no-argument Function0: each invoke passes the captured
 * ConfigurationPayment together with PaymentAction.MODIFY and returns Unit.
 */
package app.cashier.ui2;

import app.cashier.model.ConfigurationPayment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LAMBDA: Wrapper Function0 that invokes callback with MODIFY action
 */
public final class ActionFunction0 implements Function0 {
    /**
     * Receives the payment first and the action second; its return value is discarded.
     */
    public final Function2 action;
    public final ConfigurationPayment target;

    public ActionFunction0(Function2 action, ConfigurationPayment target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        PaymentAction paymentAction = PaymentAction.MODIFY;
        this.action.invoke(this.target, paymentAction);
        return Unit.INSTANCE;
    }
}
