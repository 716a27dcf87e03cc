/*
 * Image result carrying a source, an optional MIME type and its data source, compared by value
 * over all three fields.
 */
package app.image.fetch

import coil.decode.c_2
import coil.decode.r_2

public class SourceResult(
    public val source: r_2,
    public val mimeType: String?,
    public val dataSource: c_2
) : ImageResult() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SourceResult) {
            return false
        }
        if (!(source == other.source)) {
            return false
        }
        if (!(mimeType == other.mimeType)) {
            return false
        }
        if (!(dataSource == other.dataSource)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = source.hashCode()
        // A null MIME type contributes 0, so two results without one still hash alike, matching
        // equals, where two nulls compare equal.
        result = result * 31 + (if (mimeType == null) 0 else mimeType.hashCode())
        result = result * 31 + dataSource.hashCode()
        return result
    }
}
