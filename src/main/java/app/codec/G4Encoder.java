package app.codec;

import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import java.io.IOException;

public final class G4Encoder implements ValueEncoder
{
    // Builds the protobuf tag properties of fields 1 to 4.
    static
    {
        // Each tag key is ProtoField.class; field 1 sits innermost and each outer level adds the
        // next number, up to 4.
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        Class<ProtoField> tag3Key = ProtoField.class;
        PropertyMaps.toUnmodifiable(ResponseMapper3.singletonMap(ProtoField.class,
                MultiFunction.newUnmodifiableResult(4,
                ResponseMapper3.singletonMap(tag3Key,
                MultiFunction.newUnmodifiableResult(3,
                ResponseMapper3.singletonMap(tag2Key,
                MultiFunction.newUnmodifiableResult(2,
                ResponseMapper3.singletonMap(tag1Key, new FieldValueFactory(1)))))))));
    }

    public static final G4Encoder INSTANCE = new G4Encoder();

    @Override
    public void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        G4Message message = (G4Message) value;
        throw null;
    }
}
