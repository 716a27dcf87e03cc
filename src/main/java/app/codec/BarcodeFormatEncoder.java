/*
 * Value encoder for ReservedTypeEleven values, reached through the shared INSTANCE; its class
 * initialiser assembles nested maps keyed by MessageType.class.
 */
package app.codec;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class BarcodeFormatEncoder implements ValueEncoder {
    public static final BarcodeFormatEncoder INSTANCE = new BarcodeFormatEncoder();

    static {
        // Nests eleven singleton maps keyed by MessageType.class. FieldValueFactory(1) is
        // innermost, and each outer level wraps the one inside it with the next number, from 2 up
        // to 11.
        HashMap singletonMap = ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(11, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(10, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(9, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(8, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(7, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(6, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(5, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(4, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class, MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1))))))))))))))))))))));
        // Copies the nested map into a new HashMap and wraps the copy with
        // Collections.unmodifiableMap, so later top-level changes to singletonMap do not show
        // through.
        Collections.unmodifiableMap(new HashMap(singletonMap));
        // Builds a separate one-level map numbered 12 after the nested chain.
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(12)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a ReservedTypeEleven fails here with ClassCastException.
        ReservedTypeEleven record = (ReservedTypeEleven) value;
        throw null;
    }
}
