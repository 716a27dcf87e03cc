/*
 * Resolves to the same fixed, non-null size on every call without suspending.
 */
package app.size

import coil.size.Size

internal data class ConstantSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun resolve() = size
}
