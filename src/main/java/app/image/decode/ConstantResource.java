/*
 * Wraps an already-built, non-null value as a Glide Resource that returns the same object on each
 * get and frees nothing on recycle.
 */
package app.image.decode;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

public class ConstantResource<T> implements Resource<T> {

    public final T value;

    public ConstantResource(@NonNull T value) {
        // Null is rejected here so that getResourceClass can call value.getClass() without a null
        // check.
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    @Override // Resource
    public final void recycle() {
    }

    @Override // Resource
    @NonNull
    public final Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override // Resource
    @NonNull
    public final T get() {
        return value;
    }

    @Override // Resource
    public final int getSize() {
        // A fixed size of 1 is reported whatever the wrapped value holds.
        return 1;
    }
}
