/*
 * Mutable holder for one cue's text, layout and bitmap fields, each starting at null, zero or
 * false until set. The companion's string constants are the bundle entry names that carry these
 * values, one per property plus entries for spans and bitmap bytes.
 */
package app.media.text

import android.graphics.Bitmap
import android.text.Layout

/** A subtitle cue as app.util.MultiFunction (kind 1) writes it into a bundle; the KEY_ constants name its entries. */
class Caption {
    var text: CharSequence? = null
    var alignment: Layout.Alignment? = null
    var multiRowAlignment: Layout.Alignment? = null
    var line: Float = 0f
    var lineType: Int = 0
    var lineAnchor: Int = 0
    var position: Float = 0f
    var positionAnchor: Int = 0
    var textSizeType: Int = 0
    var textSize: Float = 0f
    var size: Float = 0f
    var bitmapHeight: Float = 0f
    /**
     * The flag tells a set window colour apart from none, since windowColor's default 0 is itself
     * a valid colour value and cannot mark "unset" alone.
     */
    var windowColorSet: Boolean = false
    var windowColor: Int = 0
    var verticalType: Int = 0
    var shearDegrees: Float = 0f
    var bitmap: Bitmap? = null

    companion object {
        const val KEY_TEXT = "text"
        const val KEY_SPANS = "spans"
        const val KEY_ALIGNMENT = "alignment"
        const val KEY_MULTI_ROW_ALIGNMENT = "multiRowAlignment"
        const val KEY_LINE = "line"
        const val KEY_LINE_TYPE = "lineType"
        const val KEY_LINE_ANCHOR = "lineAnchor"
        const val KEY_POSITION = "position"
        const val KEY_POSITION_ANCHOR = "positionAnchor"
        const val KEY_TEXT_SIZE_TYPE = "textSizeType"
        const val KEY_TEXT_SIZE = "textSize"
        const val KEY_SIZE = "size"
        const val KEY_BITMAP_HEIGHT = "bitmapHeight"
        const val KEY_WINDOW_COLOR_SET = "windowColorSet"
        const val KEY_WINDOW_COLOR = "windowColor"
        const val KEY_VERTICAL_TYPE = "verticalType"
        const val KEY_SHEAR_DEGREES = "shearDegrees"
        const val KEY_BITMAP_BYTES = "bitmapBytes"
    }
}
