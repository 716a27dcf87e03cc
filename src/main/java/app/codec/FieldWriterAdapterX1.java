/*
 * Exposes one shared encoder, INSTANCE, and registers a nested type map once, when the class is
 * initialized; encode accepts only MessageK1 values through its cast.
 */
package app.codec;

import encoding.ValueEncoder;
import app.util.TypeMaps;
import java.io.IOException;

public final class FieldWriterAdapterX1 implements ValueEncoder {

    public static final FieldWriterAdapterX1 INSTANCE =
            new FieldWriterAdapterX1();

    static {
        // Built innermost first: FieldValueFactory(1), then newUnmodifiableResult levels 2 and 3,
        // each mapped under FormScreenContent.
        ResponseMapper2.makeUnmodifiable(TypeMaps.of(FormScreenContent.class,
                MultiFunction.newUnmodifiableResult(3, TypeMaps.of(FormScreenContent.class,
                MultiFunction.newUnmodifiableResult(2, TypeMaps.of(FormScreenContent.class,
                new FieldValueFactory(1)))))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageK1 message = (MessageK1) value;
        throw null;
    }
}
