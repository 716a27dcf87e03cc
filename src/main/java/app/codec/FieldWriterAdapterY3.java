/*
 * Exposes one shared encoder, INSTANCE, and registers a nested type map once, when the class is
 * initialized; encode accepts only MessageH6 values through its cast.
 */
package app.codec;

import encoding.ValueEncoder;
import app.util.TypeMaps;
import java.io.IOException;

public final class FieldWriterAdapterY3 implements ValueEncoder {

    public static final FieldWriterAdapterY3 INSTANCE =
            new FieldWriterAdapterY3();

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
        MessageH6 message = (MessageH6) value;
        throw null;
    }
}
