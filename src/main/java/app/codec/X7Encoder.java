package app.codec;

import encoders.EncoderContext;
import encoders.FieldSpec;
import encoding.ValueEncoder;
import app.casino.state.ResponseMapper3;
import app.text2.MiscHelpers;
import java.io.IOException;
import java.util.HashMap;

public final class X7Encoder implements ValueEncoder
{
    /**
     * INSTANCE exists before FORMAT is assigned below, so nothing may encode with it during class
     * initialization.
     */
    public static final X7Encoder INSTANCE = new X7Encoder();
    public static final FieldSpec FORMAT;

    static
    {
        // Field number 1 is the only property of format.
        HashMap formatProperties = ResponseMapper3.singletonMap(ProtoField.class, new FieldValueFactory(1));
        FORMAT = new FieldSpec("format", MiscHelpers.unmodifiableCopy(formatProperties));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        X7Message message = (X7Message) value;
        EncoderContext encoderContext = (EncoderContext) context;
        FormatCode format = message.format;
        encoderContext.add(FORMAT, format);
    }

}
