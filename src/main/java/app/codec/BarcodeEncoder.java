/*
 * Value encoder for BarcodeRecord values, reached through the shared INSTANCE.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class BarcodeEncoder implements ValueEncoder {
    public static final BarcodeEncoder INSTANCE = new BarcodeEncoder();

    static {
        // When the class loads, builds a singleton map keyed by MessageType.class that holds
        // FieldValueFactory(1), and passes it to ResponseMapper2.makeUnmodifiable.
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BarcodeRecord record = (BarcodeRecord) value;
        throw null;
    }
}
