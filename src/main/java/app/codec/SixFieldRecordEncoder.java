/*
 * Singleton ValueEncoder for SixFieldRecord values. The static initializer creates INSTANCE, then
 * builds a nested chain in which each MessageType singleton map wraps a MultiFunction result. The
 * integers count from 6 outermost down to 2, with a FieldValueFactory(1) innermost, and the chain
 * is passed to ResponseMapper2.makeUnmodifiable.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class SixFieldRecordEncoder implements ValueEncoder {
    public static final SixFieldRecordEncoder INSTANCE;

    static {
        SixFieldRecordEncoder sixFieldRecordEncoder = new SixFieldRecordEncoder();
        INSTANCE = sixFieldRecordEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class,
                MultiFunction.newUnmodifiableResult(6,
                        ResponseMapper3.singletonMap(MessageType.class,
                                MultiFunction.newUnmodifiableResult(5,
                                        ResponseMapper3.singletonMap(MessageType.class,
                                                MultiFunction.newUnmodifiableResult(4, ResponseMapper3.singletonMap(MessageType.class,
                        MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class,
                                MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))))))))));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast makes any argument other than a SixFieldRecord fail with ClassCastException.
        SixFieldRecord record = (SixFieldRecord) obj;
        throw null;
    }
}
