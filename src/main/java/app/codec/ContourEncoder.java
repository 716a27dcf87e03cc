/*
 * Value encoder for ContourRecord values, reached through the shared INSTANCE.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class ContourEncoder implements ValueEncoder {
    public static final ContourEncoder INSTANCE = new ContourEncoder();

    static {
        // Nests three singleton maps keyed by MessageType.class, with FieldValueFactory(1)
        // innermost and levels numbered 2 and 3 around it, then hands the result to
        // ResponseMapper2.makeUnmodifiable.
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ContourRecord record = (ContourRecord) value;
        throw null;
    }
}
