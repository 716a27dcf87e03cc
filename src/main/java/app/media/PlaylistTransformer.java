/*
 * Maps a value to a new T given a list of SimpleScreen stream keys.
 */
package app.media;

import app.mediamodel.SimpleScreen;

import java.util.List;

public interface PlaylistTransformer<T> {
    T transform(List<SimpleScreen> streamKeys);
}
