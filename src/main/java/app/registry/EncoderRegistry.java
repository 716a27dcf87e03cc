/*
 * Holds encoders paired with classes and returns the first whose registered type is the requested
 * class or a supertype of it, or null when none matches.
 */
package app.registry;

import Fm.j_2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList<RegisteredEncoderEntry<?>> encoders = new ArrayList();

    public EncoderRegistry() {
    }

    public final synchronized <Z> j_2<Z> getEncoder(@NonNull Class<Z> dataClass) {
        int i = 0;

        // List order settles overlaps: an entry for Object placed before one for String wins a
        // String lookup.
        for(int size = this.encoders.size(); i < size; ++i) {
            EncoderRegistry.RegisteredEncoderEntry<?> registeredEncoder = this.encoders.get(i);

            if (registeredEncoder.type.isAssignableFrom(dataClass)) {
                return (j_2<Z>)registeredEncoder.encoder;
            }
        }

        return null;
    }

    public static final class RegisteredEncoderEntry<T> {

        public final Class<T> type;
        public final j_2<T> encoder;

        public RegisteredEncoderEntry(@NonNull Class<T> type, @NonNull j_2<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
