/*
 * Value encoder for LocationRecord values, reached through the shared INSTANCE.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class LocationEncoder implements ValueEncoder {
    public static final LocationEncoder INSTANCE = new LocationEncoder();

    static {
        // Builds two nested singleton maps keyed by MessageType.class, with FieldValueFactory(1)
        // inside and level 2 outside, and passes them to ResponseMapper2.makeUnmodifiable at class
        // load.
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LocationRecord record = (LocationRecord) value;
        throw null;
    }
}
