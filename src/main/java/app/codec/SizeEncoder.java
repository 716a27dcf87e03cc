/*
 * Value encoder for ReservedTypeEight values, reached through the shared INSTANCE.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class SizeEncoder implements ValueEncoder {
    public static final SizeEncoder INSTANCE = new SizeEncoder();

    static {
        // Nests seven singleton maps keyed by MessageType.class, with FieldValueFactory(1)
        // innermost and levels numbered 2 through 7 wrapping outward, then hands the outermost to
        // ResponseMapper2.makeUnmodifiable once when the class loads.
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(7, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(6, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(5, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(4, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))))))))))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        ReservedTypeEight record = (ReservedTypeEight) value;
        throw null;
    }
}
