/*
 * Exposes one shared encoder, INSTANCE; its static initializer passes a single FormScreenContent
 * map over FieldValueFactory(1) to ResponseMapper2.makeUnmodifiable, and encode casts its value to
 * MessageY5.
 */
package app.codec;

import encoding.ValueEncoder;
import app.util.TypeMaps;
import java.io.IOException;

public final class FieldWriterAdapterV2 implements ValueEncoder {

    public static final FieldWriterAdapterV2 INSTANCE =
            new FieldWriterAdapterV2();

    static {
        ResponseMapper2.makeUnmodifiable(TypeMaps.of(FormScreenContent.class,
                new FieldValueFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageY5 message = (MessageY5) value;
        throw null;
    }
}
