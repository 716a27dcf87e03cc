/*
 * Turns an EncodableMessage into bytes using shared encoder maps and a fallback encoder. Each
 * encode call creates a ProtoOutputContext over a fresh byte buffer, passing it the same maps, so
 * separate calls never share output. It then runs the encoder registered for EncodableMessage and
 * returns whatever bytes the buffer holds.
 */
package app.codec;

import androidx.annotation.NonNull;

import encoding.ValueEncoder;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderRegistry {
    public final HashMap encoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ProtoEncoderRegistry(HashMap encoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @NonNull
    public final byte[] encode(@NonNull EncodableMessage message) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HashMap encoders = this.encoders;
            ProtoOutputContext context = new ProtoOutputContext(byteArrayOutputStream, encoders, this.valueEncoders, this.fallbackEncoder);
            Class<?> cls = EncodableMessage.class;
            // The key is always EncodableMessage.class, not the runtime class of message, so
            // subclasses share one encoder.
            ValueEncoder encoder = (ValueEncoder) encoders.get(cls);
            if (encoder != null) {
                encoder.encode(message, context);
            } else {
                // With no encoder under that key, nothing is written and an EncodingException
                // naming the class is thrown.
                throw new EncodingException("No encoder for ".concat(String.valueOf(cls)));
            }
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
