/*
 * Singleton ValueEncoder for ThreeFieldEvent values. Its static initializer creates INSTANCE and
 * passes ResponseMapper2.makeUnmodifiable a nested chain of MessageType singleton maps around
 * MultiFunction results 3, then 2, with a FieldValueFactory(1) innermost.
 */
package app.codec;

import java.io.IOException;

import app.casino.state.ResponseMapper3;
import encoding.ValueEncoder;

public final class ThreeFieldEventEncoder implements ValueEncoder {
    public static final ThreeFieldEventEncoder INSTANCE;

    static {
        ThreeFieldEventEncoder threeFieldEventEncoder = new ThreeFieldEventEncoder();
        INSTANCE = threeFieldEventEncoder;
        ResponseMapper2.makeUnmodifiable(ResponseMapper3.singletonMap(MessageType.class,
                MultiFunction.newUnmodifiableResult(3,
                        ResponseMapper3.singletonMap(MessageType.class,
                                MultiFunction.newUnmodifiableResult(2,
                        ResponseMapper3.singletonMap(MessageType.class, new FieldValueFactory(1)))))));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast makes any argument other than a ThreeFieldEvent fail with ClassCastException.
        ThreeFieldEvent event = (ThreeFieldEvent) obj;
        throw null;
    }
}
