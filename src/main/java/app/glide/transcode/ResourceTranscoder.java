/*
 * Contract for converting a resource of type Z into a resource of type R, given the decode
 * options.
 */
package app.glide.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull Options options);
}
