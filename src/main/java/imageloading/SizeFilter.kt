/*
 * Contract for judging a Size, plus whether the filter counts as strict.
 */
package imageloading

import coil.size.Size

interface SizeFilter {

    fun accepts(size: Size): Boolean

    fun isStrict(): Boolean

}
