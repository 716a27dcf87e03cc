/*
 * Holds one subtitle cue as immutable values copied from a Builder; the private constructor leaves
 * Builder.build as the only way to make one. Builder fields start at sentinels, UNSET for floats
 * and TYPE_UNSET for ints, so a reader can tell a field never set from a real value. The
 * companion's keys name each field's entry in a cue's bundle, and all of them but KEY_BITMAP are
 * taken from Caption's constants.
 */
package subtitle

import android.graphics.Bitmap
import android.text.Layout

/** A subtitle cue as app.text2.SpanBundleMapper rebuilds it from a bundle (the keys are app.media.text.Caption's). */
class TextCue private constructor(builder: Builder) {
    /**
     * Every property is read from the builder once, here, so assigning the builder's vars after
     * build() leaves this cue unchanged.
     */
    val text: CharSequence? = builder.text
    val textAlignment: Layout.Alignment? = builder.textAlignment
    val multiRowAlignment: Layout.Alignment? = builder.multiRowAlignment
    val bitmap: Bitmap? = builder.bitmap
    val line: Float = builder.line
    val lineType: Int = builder.lineType
    val lineAnchor: Int = builder.lineAnchor
    val position: Float = builder.position
    val positionAnchor: Int = builder.positionAnchor
    val textSize: Float = builder.textSize
    val textSizeType: Int = builder.textSizeType
    val size: Float = builder.size
    val bitmapHeight: Float = builder.bitmapHeight
    val windowColor: Int = builder.windowColor
    /**
     * windowColor defaults to 0, which is itself a valid colour, so this flag rather than the
     * colour tells whether one was given.
     */
    val windowColorSet: Boolean = builder.windowColorSet
    val verticalType: Int = builder.verticalType
    val shearDegrees: Float = builder.shearDegrees

    class Builder {
        var text: CharSequence? = null
        var textAlignment: Layout.Alignment? = null
        var multiRowAlignment: Layout.Alignment? = null
        var bitmap: Bitmap? = null
        var line: Float = UNSET
        var lineType: Int = TYPE_UNSET
        var lineAnchor: Int = TYPE_UNSET
        var position: Float = UNSET
        var positionAnchor: Int = TYPE_UNSET
        var textSize: Float = UNSET
        var textSizeType: Int = TYPE_UNSET
        var size: Float = UNSET
        var bitmapHeight: Float = UNSET
        var windowColor: Int = 0
        var windowColorSet: Boolean = false
        var verticalType: Int = TYPE_UNSET
        /**
         * Shear starts at 0f rather than UNSET, so a cue built without setting it is simply
         * unsheared.
         */
        var shearDegrees: Float = 0f

        /**
         * The builder passes itself in, so it can be set again and built again for another cue.
         */
        fun build() = TextCue(this)
    }

    companion object {
        /**
         * Equal to -Float.MAX_VALUE, the most negative finite Float.
         */
        const val UNSET = -3.4028235E38f
        const val TYPE_UNSET = Int.MIN_VALUE
        /**
         * Each key is a const copy of Caption's, so those keys must be compile-time constants, and
         * their values are inlined here.
         */
        const val KEY_TEXT = app.media.text.Caption.KEY_TEXT
        const val KEY_SPANS = app.media.text.Caption.KEY_SPANS
        const val KEY_TEXT_ALIGNMENT = app.media.text.Caption.KEY_ALIGNMENT
        const val KEY_MULTI_ROW_ALIGNMENT = app.media.text.Caption.KEY_MULTI_ROW_ALIGNMENT
        const val KEY_BITMAP = "bitmap"
        const val KEY_BITMAP_BYTES = app.media.text.Caption.KEY_BITMAP_BYTES
        const val KEY_LINE = app.media.text.Caption.KEY_LINE
        const val KEY_LINE_TYPE = app.media.text.Caption.KEY_LINE_TYPE
        const val KEY_LINE_ANCHOR = app.media.text.Caption.KEY_LINE_ANCHOR
        const val KEY_POSITION = app.media.text.Caption.KEY_POSITION
        const val KEY_POSITION_ANCHOR = app.media.text.Caption.KEY_POSITION_ANCHOR
        const val KEY_TEXT_SIZE = app.media.text.Caption.KEY_TEXT_SIZE
        const val KEY_TEXT_SIZE_TYPE = app.media.text.Caption.KEY_TEXT_SIZE_TYPE
        const val KEY_SIZE = app.media.text.Caption.KEY_SIZE
        const val KEY_BITMAP_HEIGHT = app.media.text.Caption.KEY_BITMAP_HEIGHT
        const val KEY_WINDOW_COLOR = app.media.text.Caption.KEY_WINDOW_COLOR
        const val KEY_WINDOW_COLOR_SET = app.media.text.Caption.KEY_WINDOW_COLOR_SET
        const val KEY_VERTICAL_TYPE = app.media.text.Caption.KEY_VERTICAL_TYPE
        const val KEY_SHEAR_DEGREES = app.media.text.Caption.KEY_SHEAR_DEGREES
    }
}
