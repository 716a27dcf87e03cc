/*
 * Singleton ValueEncoder for OneFieldRecord values. Its static initializer creates INSTANCE and
 * hands one MessageType singleton map around a FieldValueFactory(1) to
 * ResponseMapper2.makeUnmodifiable, before any encode call.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class OneFieldRecordEncoder implements ValueEncoder {
    public static final OneFieldRecordEncoder INSTANCE;

    static {
        OneFieldRecordEncoder oneFieldRecordEncoder = new OneFieldRecordEncoder();
        INSTANCE = oneFieldRecordEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        OneFieldRecord record = (OneFieldRecord) obj;
        throw null;
    }
}
