/*
 * ValueContext that accepts exactly one value and writes it through a ProtoOutputContext under the
 * key in name, honouring the nullable flag. Each add checks hasValue first and throws
 * EncodingException on a second value, whether it is a string or a boolean.
 */
package app.codec;

import androidx.annotation.NonNull;

import app.encoders.FieldKey;
import app.encoders.ValueContext;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements ValueContext {
    /**
     * Not set by the constructor; whatever key it holds when add runs is the one passed to the
     * output context.
     */
    public FieldKey name;
    public final ProtoOutputContext objectContext;
    public boolean hasValue = false;
    public boolean nullable = false;

    public ValueEncoderContext(ProtoOutputContext objectContext) {
        this.objectContext = objectContext;
    }

    @Override
    @NonNull
    public final ValueContext add(String str) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before writing, so a write that throws still leaves this context counted
        // as used.
        this.hasValue = true;
        this.objectContext.encodeString(this.name, str, this.nullable);
        return this;
    }

    @Override
    @NonNull
    public final ValueContext add(boolean z) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // A boolean is written as int 1 for true and 0 for false.
        this.objectContext.encodeInt(this.name, z ? 1 : 0, this.nullable);
        return this;
    }
}
