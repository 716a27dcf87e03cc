/*
 * Holds a one-entry icon map filled once when the object is first used.
 */
package app.markets

import util.ListMultiMap as LongMap

object IconPairs {

    val icons: LongMap<Int> = LongMap(null)

    init {
        icons.put(1L, 2131233174)
        LongMap<Int>(null).put(1L, 2131233174)
    }
}
