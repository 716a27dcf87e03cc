/*
 * Exposes one shared encoder, INSTANCE, and registers a nested type map once, when the class is
 * initialized; encode accepts only MessageX5 values through its cast.
 */
package app.codec;

import encoding.ValueEncoder;
import app.util.TypeMaps;
import java.io.IOException;

public final class FieldWriterAdapterU2 implements ValueEncoder {

    public static final FieldWriterAdapterU2 INSTANCE =
            new FieldWriterAdapterU2();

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
        MessageX5 message = (MessageX5) value;
        throw null;
    }
}
