package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class N6Encoder implements ValueEncoder
{
    // Builds the protobuf tag property of field 1.
    static
    {
        // Single field, so no nesting or extra tag keys are needed.
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class, new FieldValueFactory(1)));
    }

    public static final N6Encoder INSTANCE = new N6Encoder();

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        N6Message message = (N6Message) value;
        throw null;
    }

}
