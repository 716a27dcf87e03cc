/*
 * Singleton ValueEncoder for TwoFieldEvent values. Its static initializer creates INSTANCE and
 * passes ResponseMapper2.makeUnmodifiable a MessageType singleton map around MultiFunction result
 * 2, which wraps another map holding a FieldValueFactory(1).
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class TwoFieldEventEncoder implements ValueEncoder {
    public static final TwoFieldEventEncoder INSTANCE;

    static {
        TwoFieldEventEncoder twoFieldEventEncoder = new TwoFieldEventEncoder();
        INSTANCE = twoFieldEventEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class,
                MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Any argument other than a TwoFieldEvent fails this cast with ClassCastException.
        TwoFieldEvent event = (TwoFieldEvent) obj;
        throw null;
    }
}
