/*
 * Singleton ValueEncoder for ThreeFieldEntry values. Its static initializer creates INSTANCE and
 * passes ResponseMapper2.makeUnmodifiable a nested chain of MessageType singleton maps around
 * MultiFunction results 3, then 2, with a FieldValueFactory(1) innermost.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class ThreeFieldEntryEncoder implements ValueEncoder {
    public static final ThreeFieldEntryEncoder INSTANCE;

    static {
        ThreeFieldEntryEncoder threeFieldEntryEncoder = new ThreeFieldEntryEncoder();
        INSTANCE = threeFieldEntryEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class,
                MultiFunction.newUnmodifiableResult(3, ResponseMapper3.singletonMap(MessageType.class,
                        MultiFunction.newUnmodifiableResult(2,
                        ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast makes any argument other than a ThreeFieldEntry fail with ClassCastException.
        ThreeFieldEntry entry = (ThreeFieldEntry) obj;
        throw null;
    }
}
