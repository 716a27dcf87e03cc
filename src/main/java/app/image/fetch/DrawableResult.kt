/*
 * Image result carrying a drawable, a sampled flag and its data source, compared by value over
 * those three fields.
 */
package app.image.fetch

import android.graphics.drawable.Drawable
import coil.decode.c_2

public class DrawableResult(
    public val drawable: Drawable,
    public val isSampled: Boolean,
    public val dataSource: c_2
) : ImageResult() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DrawableResult) {
            return false
        }
        if (!(drawable == other.drawable)) {
            return false
        }
        if (!(isSampled == other.isSampled)) {
            return false
        }
        if (!(dataSource == other.dataSource)) {
            return false
        }
        return true
    }

    /**
     * Folds the hashes with multiplier 31. For example, drawable hash 10 with sampled true (1231)
     * gives 10*31+1231=1541, then 1541*31 plus the data source hash.
     */
    public override fun hashCode(): Int {
        var result: Int = drawable.hashCode()
        result = result * 31 + isSampled.hashCode()
        result = result * 31 + dataSource.hashCode()
        return result
    }
}
