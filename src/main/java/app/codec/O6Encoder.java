package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class O6Encoder implements ValueEncoder
{
    // Builds the protobuf tag properties of fields 1 to 5.
    static
    {
        // All four keys are the same ProtoField.class; field 1 sits innermost and each outer level
        // adds the next number, up to 5.
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        Class<ProtoField> tag3Key = ProtoField.class;
        Class<ProtoField> tag4Key = ProtoField.class;
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class,
                MultiFunction.newUnmodifiableResult(5,
                ResponseMapper3.singletonMap(tag4Key,
                MultiFunction.newUnmodifiableResult(4,
                ResponseMapper3.singletonMap(tag3Key,
                MultiFunction.newUnmodifiableResult(3,
                ResponseMapper3.singletonMap(tag2Key,
                MultiFunction.newUnmodifiableResult(2,
                ResponseMapper3.singletonMap(tag1Key, new FieldValueFactory(1)))))))))));
    }

    public static final O6Encoder INSTANCE = new O6Encoder();

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        O6Message message = (O6Message) value;
        throw null;
    }

}
