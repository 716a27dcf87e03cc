/*
 * Exposes one shared encoder, INSTANCE; at class initialization it maps FieldValueFactory(1) under
 * FormScreenContent, wraps that with newUnmodifiableResult level 2, maps it again and registers
 * the result, and encode casts to MessageF6.
 */
package app.codec;

import encoding.ValueEncoder;
import app.util.TypeMaps;
import java.io.IOException;

public final class FieldWriterAdapterW3 implements ValueEncoder {

    public static final FieldWriterAdapterW3 INSTANCE =
            new FieldWriterAdapterW3();

    static {
        ResponseMapper2.makeUnmodifiable(TypeMaps.of(FormScreenContent.class,
                MultiFunction.newUnmodifiableResult(2, TypeMaps.of(FormScreenContent.class,
                new FieldValueFactory(1)))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageF6 message = (MessageF6) value;
        throw null;
    }
}
