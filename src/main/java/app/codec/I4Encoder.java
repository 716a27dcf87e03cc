package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class I4Encoder implements ValueEncoder
{
    // Builds the protobuf tag properties of fields 1 to 3.
    static
    {
        // Both keys are ProtoField.class; field 1 is innermost, wrapped by 2, then 3.
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class,
                MultiFunction.newUnmodifiableResult(3,
                ResponseMapper3.singletonMap(tag2Key,
                MultiFunction.newUnmodifiableResult(2,
                ResponseMapper3.singletonMap(tag1Key, new FieldValueFactory(1)))))));
    }

    public static final I4Encoder INSTANCE = new I4Encoder();

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        I4Message message = (I4Message) value;
        throw null;
    }

}
