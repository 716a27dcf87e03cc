/*
 * Stores registered transcoders as entries that pair a source class, a target class and the
 * transcoder. It answers which target classes a given decoded class can be turned into.
 */
package app.glide.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    /**
     * Raw list of TranscoderEntry values. getTranscodeClasses reads it while holding this
     * registry's lock.
     */
    public final ArrayList transcoders = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        @NonNull
        public final Class<Z> fromClass;

        @NonNull
        public final ResourceTranscoder<Z, R> transcoder;

        @NonNull
        public final Class<R> toClass;

        public TranscoderEntry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }
    }

    @NonNull
    public final synchronized ArrayList getTranscodeClasses(@NonNull Class decodedClass, @NonNull Class transcodedClass) {
        ArrayList transcodeClasses = new ArrayList();
        // When the decoded class already satisfies the requested type, no transcoding is needed
        // and only the requested class is returned. For example, a decoded BitmapDrawable with
        // Drawable requested returns just Drawable.
        if (transcodedClass.isAssignableFrom(decodedClass)) {
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) it.next();
            boolean decodedAssignable = entry.fromClass.isAssignableFrom(decodedClass);
            boolean transcodeAssignable = transcodedClass.isAssignableFrom(entry.toClass);
            // An entry matches when it accepts the decoded class or one of its supertypes and
            // produces a subtype of the request. The contains check keeps duplicates out, so two
            // entries that both produce byte[] add byte[] once.
            if (decodedAssignable && transcodeAssignable && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add(entry.toClass);
            }
        }
        return transcodeClasses;
    }
}
