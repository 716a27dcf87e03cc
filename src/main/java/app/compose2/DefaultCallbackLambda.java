/*
 * A Function0 whose result depends only on a kind fixed at construction. Kind 2 calls
 * StateFactory.createState with Boolean.FALSE and the DEFAULT equality policy on every invoke and
 * returns its result. Every other kind, negative ones included, does nothing and returns Unit.
 */
package app.compose2;

import state.EqualityPolicy;
import state.StateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultCallbackLambda implements Function0 {
    public final int kind;

    public DefaultCallbackLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return StateFactory.createState(Boolean.FALSE, EqualityPolicy.DEFAULT);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
