package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class J4Encoder implements ValueEncoder
{
    /**
     * Created before the static block below runs, since static initializers run in textual order.
     */
    public static final J4Encoder INSTANCE = new J4Encoder();

    // Builds the protobuf tag properties of fields 1 and 2.
    static
    {
        Class<ProtoField> tag1Key = ProtoField.class;
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class,
                MultiFunction.newUnmodifiableResult(2,
                ResponseMapper3.singletonMap(tag1Key, new FieldValueFactory(1)))));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        J4Message message = (J4Message) value;
        throw null;
    }
}
