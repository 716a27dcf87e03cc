/*
 * Adapts an object-typed function to DoubleUnaryOperator. The input is boxed to Double, and the
 * result must be a Number or the cast throws ClassCastException.
 */
package app.compat2;

import java.util.function.DoubleUnaryOperator;

public final class DoubleUnaryAdapterA implements DoubleUnaryOperator {
    public final ObjectFunctionA delegate;

    public DoubleUnaryAdapterA(ObjectFunctionA objectFunction) {
        this.delegate = objectFunction;
    }

    @Override
    public final double applyAsDouble(double d) {
        Object invoke = this.delegate.invoke(Double.valueOf(d));
        return ((Number) invoke).doubleValue();
    }
}
