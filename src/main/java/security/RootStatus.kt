/*
 * Runs RootBeer's root check once, at construction, and keeps the result as a fixed flag.
 */
package security

import com.scottyab.rootbeer.RootBeer

class RootStatus(rootBeer: RootBeer) {
    val isRooted = rootBeer.isRooted()
}
