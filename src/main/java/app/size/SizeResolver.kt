/*
 * Contract for computing an image size in a coroutine; implementations may return null.
 */
package app.size

import coil.size.Size

interface SizeResolver {

    suspend fun resolve(): Size?
}
