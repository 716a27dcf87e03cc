// Stand-in for constraintlayout-compose (not served here): the size rules of a constrained child, its visibility and the chain styles.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp

class Dimension private constructor(internal val kind: Int, internal val dp: Dp? = null) {
    companion object {
        internal const val WRAP = 0
        internal const val PREFERRED_WRAP = 1
        internal const val FILL = 2
        internal const val MATCH_PARENT = 3
        internal const val VALUE = 4

        val wrapContent = Dimension(WRAP)
        val preferredWrapContent = Dimension(PREFERRED_WRAP)
        val fillToConstraints = Dimension(FILL)
        val matchParent = Dimension(MATCH_PARENT)

        fun value(dp: Dp): Dimension = Dimension(VALUE, dp)
    }
}

class Visibility private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        val Visible = Visibility("Visible")
        val Invisible = Visibility("Invisible")
        val Gone = Visibility("Gone")
    }
}

/**
 * Only Spread and Packed exist here, with no bias; the library also offers SpreadInside and
 * Packed(bias).
 */
class ChainStyle private constructor(internal val packed: Boolean) {
    companion object {
        val Spread = ChainStyle(false)
        val Packed = ChainStyle(true)
    }
}
