package subtitles

import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList

/**
 * Subtitle cues kept on a time line: cues are added with their start and end, read back for a
 * play position, and dropped once playback has passed them. Times are in microseconds.
 */
interface CueTimeline {
    /** The cues shown at [timeUs]; empty when none is. */
    fun cuesAt(timeUs: Long): ImmutableList<*>

    /** The last time at or before [timeUs] at which the shown cues change. */
    fun previousCueTime(timeUs: Long): Long

    /** The next time after [timeUs] at which the shown cues change. */
    fun nextCueTime(timeUs: Long): Long

    fun clear()

    /** Adds [cue]; true when it is among the cues shown at [timeUs]. */
    fun add(cue: CuesWithTiming, timeUs: Long): Boolean

    /** Drops the cues that start at or before [timeUs]. */
    fun removeBefore(timeUs: Long)
}
