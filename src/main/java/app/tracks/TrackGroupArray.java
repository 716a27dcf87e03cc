/*
 * Holds an immutable, ordered list of TrackGroups with index lookup and value equality; EMPTY is
 * one shared instance with no groups. The constructor copies the groups and logs, without
 * rejecting, each duplicate pair, and hashCode computes the list hash lazily and caches it in
 * hash.
 */
package app.tracks;

import media.TrackGroup;

import media.util.Logger;
import media.util.MediaUtil;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public int hash;
    public final int length;
    public final ImmutableList<TrackGroup> trackGroups;

    static {
        MediaUtil.initialize(0);
    }

    /**
     * Every pair is compared, so n groups cost n*(n-1)/2 equals calls; three groups whose first
     * and third are equal log one error, and all three are kept.
     */
    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = ImmutableList.copyOf(trackGroups);
        this.length = trackGroups.length;
        for (int i = 0; i < this.trackGroups.size(); i++) {
            int next = i + 1;
            for (int j = next; j < this.trackGroups.size(); j++) {
                if (this.trackGroups.get(i).equals(this.trackGroups.get(j))) {
                    Logger.logError("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup getTrackGroup(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int indexOf = this.trackGroups.indexOf(trackGroup);
        // Maps any negative result to -1, so callers can test for -1 alone.
        if (indexOf < 0) {
            return -1;
        }
        return indexOf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackGroupArray.class == obj.getClass()) {
            TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
            // length is compared before the lists, so arrays of different sizes are rejected
            // without walking the elements.
            return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks a hash not yet computed; a list whose hash is 0 is recomputed on each call.
        if (this.hash == 0) {
            this.hash = this.trackGroups.hashCode();
        }
        return this.hash;
    }
}
