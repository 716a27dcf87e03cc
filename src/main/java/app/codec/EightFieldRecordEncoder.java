/*
 * Singleton ValueEncoder for EightFieldRecord values. The static initializer first creates
 * INSTANCE and then builds a nested chain. At each level a MessageType singleton map wraps a
 * MultiFunction result, with the integer counting down from 8 at the outside to 2, and a
 * FieldValueFactory(1) sits innermost. The whole chain is passed to
 * ResponseMapper2.makeUnmodifiable.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class EightFieldRecordEncoder implements ValueEncoder {
    public static final EightFieldRecordEncoder INSTANCE;

    static {
        EightFieldRecordEncoder eightFieldRecordEncoder = new EightFieldRecordEncoder();
        INSTANCE = eightFieldRecordEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class,
                MultiFunction.newUnmodifiableResult(8,
                        ResponseMapper3.singletonMap(MessageType.class,
                                MultiFunction.newUnmodifiableResult(7,
                                        ResponseMapper3.singletonMap(MessageType.class,
                                                MultiFunction.newUnmodifiableResult(6,
                        ResponseMapper3.singletonMap(MessageType.class,
                                MultiFunction.newUnmodifiableResult(5,
                        ResponseMapper3.singletonMap(MessageType.class,
                                MultiFunction.newUnmodifiableResult(4, ResponseMapper3.singletonMap(MessageType.class,
                                        MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class,
                                                MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))))))))))))));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast makes any argument other than an EightFieldRecord fail with ClassCastException.
        EightFieldRecord record = (EightFieldRecord) obj;
        throw null;
    }
}
