/*
 * Pairs each data class with an encoder for that class, in an ordered list.
 */
package app.registry;

import Fm.d_2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ModelEncoderRegistry {
    public final ArrayList<RegisteredEncoder<?>> entries = new ArrayList<>();

    public static final class RegisteredEncoder<T> {
        public final Class<T> dataClass;
        public final d_2<T> encoder;

        public RegisteredEncoder(@NonNull Class<T> dataClass, @NonNull d_2<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
