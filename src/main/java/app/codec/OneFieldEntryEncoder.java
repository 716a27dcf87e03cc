/*
 * Singleton ValueEncoder for OneFieldEntry values. Its static initializer creates INSTANCE and
 * hands one MessageType singleton map around a FieldValueFactory(1) to
 * ResponseMapper2.makeUnmodifiable.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class OneFieldEntryEncoder implements ValueEncoder {
    public static final OneFieldEntryEncoder INSTANCE;

    static {
        OneFieldEntryEncoder oneFieldEntryEncoder = new OneFieldEntryEncoder();
        INSTANCE = oneFieldEntryEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        OneFieldEntry entry = (OneFieldEntry) obj;
        throw null;
    }
}
