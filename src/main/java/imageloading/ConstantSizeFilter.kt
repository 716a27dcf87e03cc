/*
 * A SizeFilter that ignores the size: both methods return the fixed value.
 */
package imageloading

import coil.size.Size

internal class ConstantSizeFilter(val value: Boolean) : SizeFilter {

    override fun accepts(size: Size) = value

    override fun isStrict() = value
}
