package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class M5Encoder implements ValueEncoder
{
    // Builds the protobuf tag properties of fields 1 and 2.
    static
    {
        // The single key wraps field 1 inside field 2.
        Class<ProtoField> tag1Key = ProtoField.class;
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class,
                MultiFunction.newUnmodifiableResult(2,
                ResponseMapper3.singletonMap(tag1Key, new FieldValueFactory(1)))));
    }

    public static final M5Encoder INSTANCE = new M5Encoder();

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        M5Message message = (M5Message) value;
        throw null;
    }

}
