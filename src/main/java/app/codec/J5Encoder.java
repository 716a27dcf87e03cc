package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class J5Encoder implements ValueEncoder
{
    /**
     * Created before the static block below runs, since static initializers run in textual order.
     */
    public static final J5Encoder INSTANCE = new J5Encoder();

    // Builds the protobuf tag properties of fields 1 to 9.
    static
    {
        // All eight keys are the same ProtoField.class; field 1 sits innermost and each outer
        // level adds the next number, up to 9.
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        Class<ProtoField> tag3Key = ProtoField.class;
        Class<ProtoField> tag4Key = ProtoField.class;
        Class<ProtoField> tag5Key = ProtoField.class;
        Class<ProtoField> tag6Key = ProtoField.class;
        Class<ProtoField> tag7Key = ProtoField.class;
        Class<ProtoField> tag8Key = ProtoField.class;
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class,
                MultiFunction.newUnmodifiableResult(9,
                ResponseMapper3.singletonMap(tag8Key,
                MultiFunction.newUnmodifiableResult(8,
                ResponseMapper3.singletonMap(tag7Key,
                MultiFunction.newUnmodifiableResult(7,
                ResponseMapper3.singletonMap(tag6Key,
                MultiFunction.newUnmodifiableResult(6,
                ResponseMapper3.singletonMap(tag5Key,
                MultiFunction.newUnmodifiableResult(5,
                ResponseMapper3.singletonMap(tag4Key,
                MultiFunction.newUnmodifiableResult(4,
                ResponseMapper3.singletonMap(tag3Key,
                MultiFunction.newUnmodifiableResult(3,
                ResponseMapper3.singletonMap(tag2Key,
                MultiFunction.newUnmodifiableResult(2,
                ResponseMapper3.singletonMap(tag1Key, new FieldValueFactory(1)))))))))))))))))));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        J5Message message = (J5Message) value;
        throw null;
    }
}
