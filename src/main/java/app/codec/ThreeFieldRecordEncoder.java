/*
 * Singleton ValueEncoder for ThreeFieldRecord values. Its static initializer creates INSTANCE and
 * passes ResponseMapper2.makeUnmodifiable a nested chain of MessageType singleton maps around
 * MultiFunction results 3, then 2, with a FieldValueFactory(1) innermost.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class ThreeFieldRecordEncoder implements ValueEncoder {
    public static final ThreeFieldRecordEncoder INSTANCE;

    static {
        ThreeFieldRecordEncoder threeFieldRecordEncoder = new ThreeFieldRecordEncoder();
        INSTANCE = threeFieldRecordEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class,
                MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class,
                        MultiFunction.newUnmodifiableResult(2, ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast makes any argument other than a ThreeFieldRecord fail with ClassCastException.
        ThreeFieldRecord record = (ThreeFieldRecord) obj;
        throw null;
    }
}
