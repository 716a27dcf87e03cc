/*
 * Exposes one shared encoder, INSTANCE, and registers a nested type map once, when the class is
 * initialized; encode accepts only MessageA5 values through its cast.
 */
package app.codec;

import encoding.ValueEncoder;
import app.util.TypeMaps;
import java.io.IOException;

public final class FieldWriterAdapterX2 implements ValueEncoder {

    public static final FieldWriterAdapterX2 INSTANCE =
            new FieldWriterAdapterX2();

    static {
        // The map is built innermost first: FieldValueFactory(1) is mapped under
        // FormScreenContent, then wrapped by newUnmodifiableResult levels 2, 3 and 4, each mapped
        // again.
        ResponseMapper2.makeUnmodifiable(TypeMaps.of(FormScreenContent.class,
                MultiFunction.newUnmodifiableResult(4, TypeMaps.of(FormScreenContent.class,
                MultiFunction.newUnmodifiableResult(3, TypeMaps.of(FormScreenContent.class,
                MultiFunction.newUnmodifiableResult(2, TypeMaps.of(FormScreenContent.class,
                new FieldValueFactory(1)))))))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageA5 message = (MessageA5) value;
        throw null;
    }
}
