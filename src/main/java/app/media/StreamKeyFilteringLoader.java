/*
 * Wraps another loader: it passes the uri and data spec to the wrapped object's a method, then,
 * when the stream-key list is non-null and non-empty, replaces the parsed result with its
 * transform over those keys.
 */
package app.media;

import app.mediamodel.SimpleScreen;

import app.datasource.DataSpec;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.c_2;

import java.io.IOException;
import java.util.List;

public final class StreamKeyFilteringLoader<T extends PlaylistTransformer<T>> implements c_2.a_2<T> {
    public final c_2.a_2<? extends T> loader;
    public final List<SimpleScreen> streamKeys;

    public StreamKeyFilteringLoader(c_2.a_2<? extends T> loader, List<SimpleScreen> streamKeys) {
        this.loader = loader;
        this.streamKeys = streamKeys;
    }

    @Override
    public final Object a(Uri uri, DataSpec dataSpec) throws IOException {
        T parsed = (T) loader.a(uri, dataSpec);
        // A null or empty list returns the wrapped result unchanged; an IOException from the
        // wrapped call passes straight through.
        if (streamKeys != null && !streamKeys.isEmpty()) {
            parsed = parsed.transform(streamKeys);
        }
        return parsed;
    }
}
