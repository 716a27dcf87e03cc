/*
 * Value encoder for CornerPointRecord values, reached through the shared INSTANCE.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class CornerPointEncoder implements ValueEncoder {
    public static final CornerPointEncoder INSTANCE = new CornerPointEncoder();

    static {
        // Nests five singleton maps keyed by MessageType.class, with FieldValueFactory(1)
        // innermost and levels numbered 2 through 5 wrapping outward, then hands the outermost to
        // ResponseMapper2.makeUnmodifiable once at class load.
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(5, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(4, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))))))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CornerPointRecord record = (CornerPointRecord) value;
        throw null;
    }
}
